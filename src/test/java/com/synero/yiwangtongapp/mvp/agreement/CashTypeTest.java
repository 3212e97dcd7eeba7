package com.synero.yiwangtongapp.mvp.agreement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The unit label the agreement screens show beside an amount, picked by its digit count. */
public class CashTypeTest {
    @Test
    public void digitCountPicksUnitAndUnknownCountsGiveEmptyLabel() {
        assertEquals("万", CashType.getValue("12000".length()));
        assertEquals("百", CashType.getValue(3));
        assertEquals("", CashType.getValue(12));
        assertEquals(CashType.OTHER_CODE, CashType.getBizCode(1));
    }
}
