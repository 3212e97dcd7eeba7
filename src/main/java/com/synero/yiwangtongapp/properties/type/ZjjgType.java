package com.synero.yiwangtongapp.properties.type;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the purchase money goes through custody: the value is the contract's is_zjjg.
 */
public enum ZjjgType {
    zjjg(1, "资金托管"),
    fzjjg(0, "非资金托管");

    private final int value;
    private final String name;

    ZjjgType(int value, String name) {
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
         * The type of an is_zjjg value, or null if none has it.
         */
        public static ZjjgType getValue(int value) {
            for (ZjjgType type : ZjjgType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        public static List<String> getAllName() {
            List<String> names = new ArrayList<>();
            for (ZjjgType type : ZjjgType.values()) {
                names.add(type.getName());
            }
            return names;
        }
    }
}
