/*
 * Runs one shared check on each split table, passing a factory and the pattern the second column
 * must match. The check covers the table's size and null end rows, each inner row's shape and its
 * 22-character first column in strictly rising order, and how the table array is shared between
 * calls and between instances.
 */
package com.amazon.dynamodb.split;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.Supplier;
import org.junit.Test;

public class StaticSplitTablesTest {

    @Test
    public void stringTableKeepsItsRules() {
        checkTable(DynamoDBStringHashKeySplits::new, ".+");
    }

    @Test
    public void numberTableKeepsItsRules() {
        checkTable(DynamoDBNumberHashKeySplits::new, "[0-9]+");
    }

    private static void checkTable(Supplier<StaticSplit> factory, String secondPattern) {
        StaticSplit split = factory.get();
        String[][] rows = split.getSplits();
        assertEquals(2001, rows.length);
        assertArrayEquals(new String[]{null, null}, rows[0]);
        assertArrayEquals(new String[]{null, null}, rows[rows.length - 1]);
        String previous = null;
        for (int i = 1; i < rows.length - 1; i++) {
            String[] row = rows[i];
            assertEquals("row " + i, 2, row.length);
            assertNotNull("row " + i, row[0]);
            assertNotNull("row " + i, row[1]);
            assertTrue("row " + i + ": " + row[0], row[0].matches("[*/0-9A-Za-z]{22}"));
            assertTrue("row " + i + ": " + row[1], row[1].matches(secondPattern));
            if (previous != null) {
                // compareTo orders by UTF-16 code unit, so "*" sorts before "/", digits, then
                // uppercase, then lowercase; equal neighbours fail.
                assertTrue("row " + i + " out of order", previous.compareTo(row[0]) < 0);
            }
            previous = row[0];
        }

        assertSame(rows, split.getSplits());
        String first = rows[1][0];
        // After this edit, a new instance must still see the old first value, so writes through
        // one returned array cannot reach another instance's table.
        rows[1][0] = "changed";
        String[][] fresh = factory.get().getSplits();
        assertNotSame(rows, fresh);
        assertEquals(first, fresh[1][0]);
    }
}
