/*
 * Wraps a list of concordat strings. The setter stores the given list itself, and the getter
 * returns it, null until set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ConcordatsResponse {
    private List<String> concordats;

    public List<String> getConcordats() {
        return concordats;
    }

    public void setConcordats(List<String> concordats) {
        this.concordats = concordats;
    }
}
