// Stand-in for the ads SDK's internal ad view group; holds its views and two controllers.
package internal;

import java.util.function.Consumer;

public class AdViewGroup {
    private final Views views;
    private final Controller first;
    private final Controller second;

    public AdViewGroup(Views views, Controller first, Controller second) {
        this.views = views;
        this.first = first;
        this.second = second;
    }

    public Views getViews() {
        return views;
    }

    public Controller getFirstController() {
        return first;
    }

    public Controller getSecondController() {
        return second;
    }

    public static class Views {
        private final PausableView[] items;

        public Views(PausableView... items) {
            this.items = items;
        }

        public void applyToEach(Consumer<? super PausableView> action) {
            for (PausableView item : items) {
                action.accept(item);
            }
        }
    }

    public interface Controller {
        void resume();
    }
}
