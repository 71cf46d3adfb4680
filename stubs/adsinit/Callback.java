// Stand-in for the ads SDK's initialisation callback.
package adsinit;

public interface Callback {
  void run(Context context);
}
