/*
 * Holds one selection as name, value, label, code and a list of integer ids. The string setters
 * turn empty strings into null, so "" and null are stored the same way. equalsSelection compares
 * the four strings null-safely and leaves ids out.
 */
package app.order.carorder;

import android.text.TextUtils;

import java.util.List;

public class OrderSelectionState {

    private String name;

    private String value;

    private String label;

    private String code;

    private List<Integer> ids;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = TextUtils.isEmpty(name) ? null : name;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setValue(String value) {
        this.value = TextUtils.isEmpty(value) ? null : value;
    }

    public void setLabel(String label) {
        this.label = TextUtils.isEmpty(label) ? null : label;
    }

    public void setCode(String code) {
        this.code = TextUtils.isEmpty(code) ? null : code;
    }

    /**
     * norm must not be null. For example, a state given setLabel("") and one never given a label
     * both hold null and compare equal; ids [1] and [2] still match.
     */
    public boolean equalsSelection(OrderSelectionState norm) {
        return TextUtils.equals(norm.getName(), name)
                && TextUtils.equals(norm.getCode(), code)
                && TextUtils.equals(norm.getLabel(), label)
                && TextUtils.equals(norm.getValue(), value);
    }
}
