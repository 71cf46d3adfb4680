// Stand-in for the crypto library's key info message: type, status, id and prefix type.
package internal;

public class KeyEntrySummary {
    private String type;
    private int status;
    private int id;
    private int prefixType;

    public static MessageBuilder<KeyEntrySummary> newBuilder() {
        return new MessageBuilder<>(new KeyEntrySummary(), e -> {
            KeyEntrySummary copy = new KeyEntrySummary();
            copy.type = e.type;
            copy.status = e.status;
            copy.id = e.id;
            copy.prefixType = e.prefixType;
            return copy;
        });
    }

    public static void setType(KeyEntrySummary entry, String type) {
        entry.type = type;
    }

    public static void setStatus(KeyEntrySummary entry, int status) {
        entry.status = status;
    }

    public static void setId(KeyEntrySummary entry, int id) {
        entry.id = id;
    }

    public static void setPrefixType(KeyEntrySummary entry, int prefixType) {
        entry.prefixType = prefixType;
    }

    @Override
    public String toString() {
        return "KeyEntrySummary{type=" + type + ", status=" + status + ", id=" + id
                + ", prefixType=" + prefixType + "}";
    }
}
