// Stand-in for the ads SDK's internal image load task; records how it ended.
package internal;

public class ImageLoadTask {
    public final Object result;
    public Object completedWith;
    public LoadError error;

    public ImageLoadTask(Object result) {
        this.result = result;
    }

    public void complete(Object value) {
        completedWith = value;
    }

    public void fail(LoadError error) {
        this.error = error;
    }
}
