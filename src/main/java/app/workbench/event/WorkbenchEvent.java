/*
 * Event carrying an integer type, 0 by default; WorkbenchNavigator posts type 1 to request a home
 * refresh.
 */
package app.workbench.event;

/**
 * RXBUS event
 */
public class WorkbenchEvent {

    private int type = 0;

    public int getType() {
        return type;
    }

    public WorkbenchEvent(int type) {
        this.type = type;
    }

    public WorkbenchEvent() {
    }
}
