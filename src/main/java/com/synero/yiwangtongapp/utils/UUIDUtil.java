package com.synero.yiwangtongapp.utils;

import java.util.UUID;

/**
 * Ids generated on the device, in the server's form: 32 lower-case hex digits without dashes,
 * for example 328b0349cb5811e8b7b20050569b313a.
 */
public class UUIDUtil {

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
