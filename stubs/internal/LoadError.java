// Stand-in for the ads SDK's internal load error; holds its code and message.
package internal;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
