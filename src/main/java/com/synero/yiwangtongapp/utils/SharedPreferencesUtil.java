/*
 * Wraps one static SharedPreferences store so values of any type can be saved and read by key:
 * Boolean, Long, Float, String and Integer use the native getters and setters, and any other
 * object, list or map is stored as a JSON string built with Gson. getInstance must run first,
 * since the other methods go through the static sp it sets. On top of this sit the search-history
 * helpers, which keep per-key lists of time-stamped SearchInfo entries and drop those past
 * Constant.SearchLimitTime through getValidList; TimeUtil reads the same lists.
 */
package com.synero.yiwangtongapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.properties.Constant;
import com.synero.yiwangtongapp.properties.SearchInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtil {
    /**
     * Stays null until getInstance runs. The put, get and search methods use it directly, while
     * clear and clearSearchTime skip their work when it is null.
     */
    private static SharedPreferences sp;
    private static SharedPreferencesUtil util;

    private SharedPreferencesUtil(Context context, String name) {
        //实例化 sp获取实例
        sp = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Only the first call opens a preferences file; later calls, even with another name, keep the
     * store chosen then. Nothing is returned, so callers use the static methods afterwards.
     */
    public static void getInstance(Context context, String name) {
        if (util == null) {
            util = new SharedPreferencesUtil(context, name);
        }
    }

    //保存不同数据类型的话
    public static boolean putData(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        boolean isSuccess = false;
        // The object is dereferenced before the try block, so a null value throws to the caller
        // and nothing is staged.
        String typeName = object.getClass().getSimpleName();
        int dataType = -1;
        try {
            // Picks a branch code from the boxed runtime type's simple name; any other type, such
            // as Double or a custom class, leaves dataType at -1 and falls to the JSON branch.
            switch (typeName) {
                case "Boolean":
                    dataType = 0;
                    break;
                case "Long":
                    dataType = 1;
                    break;
                case "Float":
                    dataType = 2;
                    break;
                case "String":
                    dataType = 3;
                    break;
                case "Integer":
                    dataType = 4;
                    break;
            }

            switch (dataType) {
                case 0:
                    editor.putBoolean(key, (Boolean) object);
                    break;
                case 1:
                    editor.putLong(key, (Long) object);
                    break;
                case 2:
                    editor.putFloat(key, (Float) object);
                    break;
                case 3:
                    editor.putString(key, (String) object);
                    break;
                case 4:
                    editor.putInt(key, (Integer) object);
                    break;
                //此处为泛型时候执行的代码
                default:
                    Gson gson = new Gson();
                    // Example: a Double 1.5 is stored as the string "1.5", and getData with a
                    // Double default decodes it back through its own JSON branch.
                    editor.putString(key, gson.toJson(object));
                    break;
            }
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply runs even after an exception and writes asynchronously, so true only means the
        // value was staged in the editor, not that it reached disk.
        editor.apply();
        return isSuccess;
    }

    //取出不同数据类型的
    public static Object getData(String key, Object o) {
        // The argument is both the default and the type selector: getData("k", 0) takes the
        // Integer branch and returns getInt("k", 0), so the caller casts the result back to the
        // type it passed.
        String typeName = o.getClass().getSimpleName();
        //细节同上
        int dataType = -1;
        try {
            switch (typeName) {
                case "Boolean":
                    dataType = 0;
                    break;
                case "Long":
                    dataType = 1;
                    break;
                case "Float":
                    dataType = 2;
                    break;
                case "String":
                    dataType = 3;
                    break;
                case "Integer":
                    dataType = 4;
                    break;
            }

            switch (dataType) {
                case 0:
                    // If the key holds a value of another type, the getter throws
                    // ClassCastException, and the catch turns that into a null result rather than
                    // the default.
                    o = sp.getBoolean(key, (Boolean) o);
                    break;
                case 1:
                    o = sp.getLong(key, (Long) o);
                    break;
                case 2:
                    o = sp.getFloat(key, (Float) o);
                    break;
                case 3:
                    o = sp.getString(key, (String) o);
                    break;
                case 4:
                    o = sp.getInt(key, (Integer) o);
                    break;
                //此处为泛型时候执行的代码
                default:
                    Gson gson = new Gson();
                    String json = sp.getString(key, "");
                    // A missing key reads as the empty string, so the passed object itself comes
                    // back unchanged; stored text that Gson cannot decode into o's class throws
                    // and ends as null.
                    if (!json.equals("") && json.length() > 0) {
                        o = gson.fromJson(json, o.getClass());
                    }
                    break;
            }

        } catch (Exception e) {
            o = null;
            e.printStackTrace();
        }

        return o;
    }

    //支持所有基本类型的存取 存入实现方式为Json 顺带支持自定义类型的持久化
    /*
     * 例：List<字符串>
     * List的Json数据：["字符串1","字符串2","字符串3",...]
     * 例：List<基本类型>
     * List的Json数据：[1,2,3,4,5...]
     * 例：List<自定义类型>
     * 对应的Json数据：[{...},{...}]
     * */
    public static <T> boolean putListData(String key, List<T> list) {
        // The element type is taken from the first element alone; the result says whether the list
        // was staged for writing.
        boolean isSuccess = false;
        SharedPreferences.Editor editor = sp.edit();
        //如果他是空的 移除
        if (list.size() == 0) {
            // An empty list deletes the key instead of storing [], and getListData then returns an
            // empty list for it, so both read back the same.
            editor.remove(key);
            editor.apply();
            isSuccess = true;
            return isSuccess;
        }
        // A null list or null first element throws here, outside the try, so the exception reaches
        // the caller.
        String typeName = list.get(0).getClass().getSimpleName();
        JsonArray jsonArray = new JsonArray();
        int dataType = -1;
        try {
            switch (typeName) {
                case "Boolean":
                    dataType = 0;
                    break;
                case "Long":
                    dataType = 1;
                    break;
                case "Float":
                    dataType = 2;
                    break;
                case "String":
                    dataType = 3;
                    break;
                case "Integer":
                    dataType = 4;
                    break;
            }

            // Each branch casts every element to the first element's type; a mixed list, such as a
            // String then an Integer, throws ClassCastException, the method returns false and
            // putString is never reached, so the old value under the key stays.
            switch (dataType) {
                case 0:
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Boolean) list.get(i));
                    }
                    break;
                case 1:
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Long) list.get(i));
                    }
                    break;
                case 2:
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Float) list.get(i));
                    }
                    break;
                case 3:
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((String) list.get(i));
                    }
                    break;
                case 4:
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Integer) list.get(i));
                    }
                    break;
                //此处为泛型时候执行的代码
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < list.size(); i++) {
                        // toJsonTree keeps each custom object as a nested JSON object, so the
                        // stored text is one array that getListData can split element by element.
                        jsonArray.add(gson.toJsonTree(list.get(i)));
                    }
                    break;
            }
            editor.putString(key, jsonArray.toString());
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return isSuccess;
    }

    /**
     * Returns a new list, empty when the key is missing. The stored text must be a JSON array; a
     * value saved by putData as a plain string or number makes getAsJsonArray throw to the caller.
     */
    public static <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        String json = sp.getString(key, "");
        if (!json.equals("") && json.length() > 0) {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement element : jsonArray) {
                // Each element is decoded on its own into cls, so numbers written by the Integer
                // branch come back as Integer when cls is Integer.class.
                list.add(gson.fromJson(element, cls));
            }

        }
        return list;
    }

    public static <K, V> boolean putHashMapData(String key, Map<K, V> map) {
        boolean isSuccess = false;
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        try {
            // The whole map becomes one JSON object whose names are the keys' string forms, which
            // is why getHashMapData reads keys back as String.
            editor.putString(key, gson.toJson(map));
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        editor.apply();
        return isSuccess;
    }

    //key值为String  value 泛型
    public static <V> HashMap<String, V> getHashMapData(String key, Class<V> clsv) {
        // Like getListData, a missing or empty key gives an empty map. Only keys written by
        // putHashMapData should be read here.
        String json = sp.getString(key, "");
        HashMap<String, V> map = new HashMap<>();
        if (json.equals("")) {
            return map;
        }
        Gson gson = new Gson();
        // A stored JSON array or primitive makes getAsJsonObject throw to the caller.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            // Each value, object or primitive, is decoded into clsv.
            map.put(entry.getKey(), gson.fromJson(entry.getValue(), clsv));
        }
        ALogger.e("SharedPreferencesUtil", jsonObject.toString());
        return map;
    }

    //清除所有信息 包括个人信息 谨慎使用
    public static void clear() {
        // When getInstance has never run nothing happens; otherwise every key is wiped except the
        // twelve search-history lists, which are read and filtered by getValidList first so they
        // can be restored.
        if (sp != null) {

            //在清除之前 先保存之前看过的 根据Time决定是否存下来
            List<SearchInfo> dzzzSelectedBeforeList = getValidList(getListData("DZZZ_GR_DJ", SearchInfo.class));
            List<SearchInfo> dzzzBdcSelectedBeforeList = getValidList(getListData("DZZZ_GR_BDC", SearchInfo.class));
            List<SearchInfo> dzzzQYSelectedBeforeList = getValidList(getListData("DZZZ_QY_DJ", SearchInfo.class));
            List<SearchInfo> dzzzQYBdcSelectedBeforeList = getValidList(getListData("DZZZ_QY_BDC", SearchInfo.class));
            List<SearchInfo> gr_bdcts_selectedBeforeList = getValidList(getListData("GR_BDC_TS", SearchInfo.class));
            List<SearchInfo> gr_bdczm_selectedBeforeList = getValidList(getListData("GR_BDC_ZM", SearchInfo.class));
            List<SearchInfo> gr_bdcdj_selectedBeforeList = getValidList(getListData("GR_BDC_DJ", SearchInfo.class));
            List<SearchInfo> spf_ht_selectedBeforeList = getValidList(getListData("SPF_HT", SearchInfo.class));
            List<SearchInfo> clf_xy_selectedBeforeList = getValidList(getListData("CLF_XY", SearchInfo.class));
            List<SearchInfo> bdc_zk_selectedBeforeList = getValidList(getListData("BDC_ZK", SearchInfo.class));
            List<SearchInfo> jsq_selectedBeforeList = getValidList(getListData("JSQ", SearchInfo.class));
            List<SearchInfo> bjxx_selectedBeforeList = getValidList(getListData("BJXX", SearchInfo.class));

            // commit writes synchronously, so the wipe is finished before the putListData calls
            // below stage their own apply writes.
            sp.edit().clear().commit();//返回Boolean值 校验是否保存成功

            // A filtered list that came out empty makes putListData remove the key, so histories
            // whose entries have all expired are not restored.
            putListData("DZZZ_GR_DJ", dzzzSelectedBeforeList);
            putListData("DZZZ_GR_BDC", dzzzBdcSelectedBeforeList);
            putListData("DZZZ_QY_DJ", dzzzQYSelectedBeforeList);
            putListData("DZZZ_QY_BDC", dzzzQYBdcSelectedBeforeList);
            putListData("GR_BDC_TS", gr_bdcts_selectedBeforeList);
            putListData("GR_BDC_ZM", gr_bdczm_selectedBeforeList);
            putListData("GR_BDC_DJ", gr_bdcdj_selectedBeforeList);
            putListData("SPF_HT", spf_ht_selectedBeforeList);
            putListData("CLF_XY", clf_xy_selectedBeforeList);
            putListData("BDC_ZK", bdc_zk_selectedBeforeList);
            putListData("JSQ", jsq_selectedBeforeList);
            putListData("BJXX", bjxx_selectedBeforeList);

            ALogger.d("清空SharePreference");
        }
    }

    //记录当前用户的搜索时间
    public static void setSearchData(String whichClient) {
        // The stored list is filtered first, so rewriting it also drops expired entries. Each
        // entry whose credential number matches the current client's gets the current time; if
        // none matches, a new entry for that client is appended. Example: entries for A and B with
        // current client B give A, then B with a new time.
        List<SearchInfo> searchList = getValidList(getListData(whichClient, SearchInfo.class));
        List<SearchInfo> listNew = new ArrayList<>();
        //如果有数据的话
        if (searchList != null && searchList.size() > 0) {
            boolean isHasData = false;
            for (SearchInfo searchInfo : searchList) {
                if (!searchInfo.getCredNo().equals(MyApplication.getInstance().getClientInfoResponse().getCred_no())) {
                    //不等于 保存 等于的 需要给添加一个新的时间数据
                    listNew.add(searchInfo);
                } else {
                    //更新时间
                    isHasData = true;
                    searchInfo.setTime(System.currentTimeMillis());
                    listNew.add(searchInfo);
                }
            }
            // Writing back listNew rather than the stored list keeps only unexpired entries plus
            // the updated or new one.
            if (isHasData) {
                putListData(whichClient, listNew);
            } else {
                //新建记录
                SearchInfo s_new = new SearchInfo();
                s_new.setTime(System.currentTimeMillis());
                s_new.setCredNo(MyApplication.getInstance().getClientInfoResponse().getCred_no());
                listNew.add(s_new);
                putListData(whichClient, listNew);
            }
        } else {
            //都没有数据 创建新的
            SearchInfo s_new = new SearchInfo();
            s_new.setTime(System.currentTimeMillis());
            s_new.setCredNo(MyApplication.getInstance().getClientInfoResponse().getCred_no());
            listNew.add(s_new);
            putListData(whichClient, listNew);
        }
    }

    //清空过期的SearchTime
    public void clearSearchTime() {
        // Rereads and rewrites the same twelve keys as clear without wiping anything else, so the
        // only effect is pruning expired entries and removing keys left empty.
        if (sp != null) {
            List<SearchInfo> dzzzSelectedBeforeList = getValidList(getListData("DZZZ_GR_DJ", SearchInfo.class));
            List<SearchInfo> dzzzBdcSelectedBeforeList = getValidList(getListData("DZZZ_GR_BDC", SearchInfo.class));
            List<SearchInfo> dzzzQYSelectedBeforeList = getValidList(getListData("DZZZ_QY_DJ", SearchInfo.class));
            List<SearchInfo> dzzzQYBdcSelectedBeforeList = getValidList(getListData("DZZZ_QY_BDC", SearchInfo.class));
            List<SearchInfo> gr_bdcts_selectedBeforeList = getValidList(getListData("GR_BDC_TS", SearchInfo.class));
            List<SearchInfo> gr_bdczm_selectedBeforeList = getValidList(getListData("GR_BDC_ZM", SearchInfo.class));
            List<SearchInfo> gr_bdcdj_selectedBeforeList = getValidList(getListData("GR_BDC_DJ", SearchInfo.class));
            List<SearchInfo> spf_ht_selectedBeforeList = getValidList(getListData("SPF_HT", SearchInfo.class));
            List<SearchInfo> clf_xy_selectedBeforeList = getValidList(getListData("CLF_XY", SearchInfo.class));
            List<SearchInfo> bdc_zk_selectedBeforeList = getValidList(getListData("BDC_ZK", SearchInfo.class));
            List<SearchInfo> jsq_selectedBeforeList = getValidList(getListData("JSQ", SearchInfo.class));
            List<SearchInfo> bjxx_selectedBeforeList = getValidList(getListData("BJXX", SearchInfo.class));
            putListData("DZZZ_GR_DJ", dzzzSelectedBeforeList);
            putListData("DZZZ_GR_BDC", dzzzBdcSelectedBeforeList);
            putListData("DZZZ_QY_DJ", dzzzQYSelectedBeforeList);
            putListData("DZZZ_QY_BDC", dzzzQYBdcSelectedBeforeList);
            putListData("GR_BDC_TS", gr_bdcts_selectedBeforeList);
            putListData("GR_BDC_ZM", gr_bdczm_selectedBeforeList);
            putListData("GR_BDC_DJ", gr_bdcdj_selectedBeforeList);
            putListData("SPF_HT", spf_ht_selectedBeforeList);
            putListData("CLF_XY", clf_xy_selectedBeforeList);
            putListData("BDC_ZK", bdc_zk_selectedBeforeList);
            putListData("JSQ", jsq_selectedBeforeList);
            putListData("BJXX", bjxx_selectedBeforeList);
        }
    }

    //得到有效time
    public static List<SearchInfo> getValidList(List<SearchInfo> originList) {
        // Keeps an entry while the millisecond gap from its time to now, via TimeUtil.between, is
        // below Constant.SearchLimitTime; an entry exactly at the limit is dropped and one timed
        // in the future gives a negative gap and is kept. Example: with a limit of 60000, an entry
        // 30000 old stays and one 90000 old goes. A null list throws.
        List<SearchInfo> newList = new ArrayList<>();
        for (SearchInfo searchInfo : originList) {
            if (TimeUtil.between(searchInfo.getTime(), System.currentTimeMillis()) < Constant.SearchLimitTime) {
                newList.add(searchInfo);
            }
        }
        return newList;
    }

}
