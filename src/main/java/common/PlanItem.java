package common;

/**
 * One row of PlanComboActivity's list: a plan's code and name, and whether the user ticked it.
 */
public class PlanItem {
    private final String code;
    private final String name;
    private boolean selected;

    public PlanItem(String code, String name, boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
