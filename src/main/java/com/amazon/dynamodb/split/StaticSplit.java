package com.amazon.dynamodb.split;

/**
 * A fixed table of split rows, written out in the source of each implementing class. Each row is a
 * two-element String array; the first and last rows are {null, null}.
 */
public interface StaticSplit {

    /**
     * Returns the whole table, including the null rows at both ends.
     */
    String[][] getSplits();
}
