// Stand-in for the crypto library's key set info message: the primary id and entry summaries.
package internal;

import java.util.ArrayList;
import java.util.List;

public class KeySetSummary {
    private int primaryId;
    private final List<KeyEntrySummary> entries;

    private KeySetSummary(int primaryId, List<KeyEntrySummary> entries) {
        this.primaryId = primaryId;
        this.entries = entries;
    }

    public static MessageBuilder<KeySetSummary> newBuilder() {
        return new MessageBuilder<>(new KeySetSummary(0, new ArrayList<>()),
                s -> new KeySetSummary(s.primaryId, new ArrayList<>(s.entries)));
    }

    public static void setPrimaryId(KeySetSummary summary, int primaryId) {
        summary.primaryId = primaryId;
    }

    public static void addEntry(KeySetSummary summary, KeyEntrySummary entry) {
        summary.entries.add(entry);
    }

    @Override
    public String toString() {
        return "KeySetSummary{primaryId=" + primaryId + ", entries=" + entries + "}";
    }
}
