// Stand-in for the ads SDK's internal event payload; holds the data and name it is handed.
package internal;

public class EventPayload {
    public final Object data;
    public final String name;

    public EventPayload(Object data, String name) {
        this.data = data;
        this.name = name;
    }
}
