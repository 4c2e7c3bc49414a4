import com.amazon.dynamodb.split.DynamoDBNumberHashKeySplits;
import com.amazon.dynamodb.split.DynamoDBStringHashKeySplits;
import com.amazon.dynamodb.split.StaticSplit;

/**
 * Prints, for each split table, its class name, its row count, and its first and last non-null rows.
 */
public class PrintSplits {

    public static void main(String[] args) {
        for (StaticSplit split : new StaticSplit[]{new DynamoDBStringHashKeySplits(), new DynamoDBNumberHashKeySplits()}) {
            String[][] rows = split.getSplits();
            System.out.println(split.getClass().getName() + ": " + rows.length + " rows");
            // Indexes 1 and length minus 2 skip the {null, null} rows at both ends; a table with
            // fewer than three rows would print a null row or fail.
            System.out.println("  first: " + String.join(", ", rows[1]));
            System.out.println("  last:  " + String.join(", ", rows[rows.length - 2]));
        }
    }
}
