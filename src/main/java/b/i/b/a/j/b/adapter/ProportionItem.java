/*
 * Holds one fuel-proportion label for the wheel picker, exposed through TextProvider's getText.
 */
package b.i.b.a.j.b.adapter;

import com.ixratia.module.asset.maintenance.add.TextProvider;

/**
 * 表示一个加油比例选项
 */
public class ProportionItem implements TextProvider, Comparable<ProportionItem> {
    private String text;

    public ProportionItem(String text) {
        this.text = text;
    }

    /**
     * Compares labels as strings, so "10/16" sorts before "2/16" because '1' precedes '2'.
     */
    @Override
    public int compareTo(ProportionItem proportionItem) {
        return text.compareTo(proportionItem.text);
    }

    @Override
    public String getText() {
        return text;
    }
}
