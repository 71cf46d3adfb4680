// Stand-in for the ads SDK's initialisation status handed to the start callback.
package adsinit;

public class Context {
}
