package app.ui.styles;

/**
 * Define XML attribute ids, determined by build tool, to use in styles
 */
public final class StyleAttrIds {
    public static final int[] attrIdsSingle = new int[] { 2130968919 };

    public static final int[] attrIdsTriple = new int[] {
        2130968899,
        2130968900,
        2130968903
    };

    /**
     * Entries ascend in value; each attribute's index is its position in this array.
     */
    public static final int[] attrIdsOctet = new int[] {
        2130968896,
        2130968902,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968918,
        2130968924
    };

}
