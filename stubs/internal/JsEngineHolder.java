// Stand-in for the ads SDK's internal JS engine reference; the implementer supplies the behaviour.
package internal;

public interface JsEngineHolder {
    void release();
}
