package support.util.text.concat;

/**
 * Joins the parts of a task card's step key and titles.
 */
public class StepKeyBuilder {

    /**
     * Plain concatenation: a null part becomes the text "null".
     */
    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }
}
