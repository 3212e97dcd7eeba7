/*
 * A list of work days. Each entry has a workday String and its own list of times. Each time entry
 * pairs an int id with a time String, so a slot is reached by day first, then by time.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class WorkDaysResponse {

    private List<WorkDaysBean> work_days;

    public List<WorkDaysBean> getWork_days() {
        return work_days;
    }

    public static class WorkDaysBean {

        private String workday;
        private List<TimesBean> times;

        public String getWorkday() {
            return workday;
        }

        public List<TimesBean> getTimes() {
            return times;
        }

        public static class TimesBean {

            private int id;
            private String time;

            public int getId() {
                return id;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
