package com.synero.yiwangtongapp.properties.type;

import java.util.ArrayList;
import java.util.List;

/**
 * Who acts for a party: 代理人 (agent) or 监护人 (guardian of a minor). The value is the
 * client_mark the server uses; 0 means nobody acts for the party.
 */
public enum DlrJhrType {
    DLR(1, "代理人"),
    JHR(2, "监护人");

    private final int value;
    private final String name;

    DlrJhrType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static class Util {

        /**
         * The type of a client_mark, or null if none has it.
         */
        public static DlrJhrType getValue(int value) {
            for (DlrJhrType type : DlrJhrType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        /**
         * The type of a name, or null if none has it.
         */
        public static DlrJhrType getName(String name) {
            for (DlrJhrType type : DlrJhrType.values()) {
                if (type.getName().equals(name)) {
                    return type;
                }
            }
            return null;
        }

        public static List<String> getAllName() {
            List<String> names = new ArrayList<>();
            for (DlrJhrType type : DlrJhrType.values()) {
                names.add(type.getName());
            }
            return names;
        }

        /**
         * The names open to a minor (isChild true: the guardian) or to an adult (false: the
         * agent).
         */
        public static List<String> getChildTypeName(boolean isChild) {
            List<String> names = new ArrayList<>();
            names.add(isChild ? JHR.getName() : DLR.getName());
            return names;
        }
    }
}
