package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class WorkDaysResponse {

    private List<WorkDaysBean> work_days;

    public List<WorkDaysBean> getWork_days() {
        return work_days;
    }

    public void setWork_days(List<WorkDaysBean> work_days) {
        this.work_days = work_days;
    }

    public static class WorkDaysBean {

        private String workday;

        private List<TimesBean> times;

        public String getWorkday() {
            return workday;
        }

        public void setWorkday(String workday) {
            this.workday = workday;
        }

        public List<TimesBean> getTimes() {
            return times;
        }

        public void setTimes(List<TimesBean> times) {
            this.times = times;
        }

        public static class TimesBean {

            private int id;

            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
