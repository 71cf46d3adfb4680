package app.dispatch;

import static org.junit.Assert.*;

import android.os.RemoteException;
import android.widget.ImageView.ScaleType;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.*;
import internal.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Dispatcher wraps one target, or an array of loaders, and what each method does depends on that
 * target's type. Each test therefore builds it around one fake target and records in got the calls
 * it sees. Robolectric supplies the context and ShadowLog, which is used to check errors that are
 * logged under the Ads tag instead of thrown.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
  /**
   * Long.MIN_VALUE is the position a finished loader reports, and also what the composite reports
   * when nothing is left to load.
   */
  static final long M = Long.MIN_VALUE;
  List<Object> got = new ArrayList<>();
  AdapterInfo info = new AdapterInfo();
  android.content.Context ctx = RuntimeEnvironment.getApplication();

  // continueLoading: +step until end, then M; step 0 makes no progress.
  class L implements SequenceableLoader {
    long p, step, end; boolean loading;
    L(long p, long step, long end) { this.p = p; this.step = step; this.end = end; }
    /**
     * The buffered position is one past the load position so the two composite getters can be told
     * apart. A finished loader reports M for both.
     */
    public long getBufferedPosition() { return p == M ? M : p + 1; }
    public long getNextLoadPosition() { return p; }
    public boolean isLoading() { return loading; }
    /**
     * Each call records the position before moving, so got shows which loaders each round called,
     * and in what order.
     */
    public boolean continueLoading(long x) { got.add(p); p = p + step >= end ? M : p + step; return step > 0; }
    public void reevaluateBuffer(long x) { got.add(x); }
  }

  /**
   * Throws its exception from both methods when one is given; otherwise it records the shown value
   * or returns the shared info.
   */
  class Del implements AdapterWrapper.Delegate {
    RuntimeException f;
    Del(RuntimeException f) { this.f = f; }
    public void show(wrapper.ObjectWrapper<?> c) { if (f != null) throw f; got.add(c.value); }
    public AdapterInfo getAdapterInfo() { if (f != null) throw f; return info; }
  }

  /**
   * Each entry is its own data, so getData returns this, and the component names double as the
   * interface getters.
   */
  record E(String getType, int getStatus, int getId, int getPrefixType) implements KeyEntry, KeyEntry.Data {
    public Data getData() { return this; }
  }
  record KS(int getPrimaryId, List<KeyEntry> getEntries) implements KeySet {}

  L fin() { return new L(M, 0, 0); }
  static Dispatcher of(SequenceableLoader... l) { return new Dispatcher(l); }
  /**
   * Requires a log entry under Ads that contains msg and whose throwable is that exact object, or
   * null when none was given.
   */
  static void logged(String msg, Throwable t) {
    assertTrue(msg, ShadowLog.getLogsForTag("Ads").stream().anyMatch(i -> i.msg.contains(msg) && i.throwable == t));
  }
  @Test public void job9_minPositions() {
    // The finished loader is ignored, so buffered is min(501, 301) = 301 and next load is min(500,
    // 300) = 300.
    var d = of(new L(500, 1, 900), fin(), new L(300, 1, 900));
    assertEquals(List.of(301L, 300L), List.of(d.getBufferedPosition(), d.getNextLoadPosition()));
  }
  @Test public void job10_metadata() {
    var m = new AdMetadata();
    new Dispatcher(m).apply((AdMetadataListener) got::add);
    assertEquals(List.of(m), got);
  }
  @Test public void allFinishedOrEmpty() {
    for (Dispatcher d : new Dispatcher[] {of(fin(), fin()), of()})
      assertEquals(List.of(M, M), List.of(d.getBufferedPosition(), d.getNextLoadPosition()));
  }
  @Test public void isLoadingWhenAny() {
    var b = new L(0, 1, 9); var d = of(fin(), b);
    assertFalse(d.isLoading()); b.loading = true; assertTrue(d.isLoading());
  }
  @Test public void loadingRounds() {
    // Read got as rounds. Each round calls the loaders at the smallest next position, plus any at
    // or below 5. Round one calls 0 and 5, and 5 jumps to 105. Then 1 runs, which ends the first
    // loader, then 100, then 105. After that every loader reports M, and true comes back.
    assertTrue(of(new L(0, 1, 2), new L(5, 100, 200), new L(100, 10, 110)).continueLoading(5));
    assertEquals(List.of(0L, 5L, 1L, 100L, 105L), got);
  }
  @Test public void noProgress() {
    // A zero step makes no progress, so the loop stops after one call and returns false. The
    // finished loader is never called.
    assertFalse(of(new L(7, 0, 99), fin()).continueLoading(9));
    assertEquals(List.of(7L), got);
  }
  @Test public void reevaluateBufferToAll() {
    of(new L(0, 1, 9), fin()).reevaluateBuffer(42);
    assertEquals(List.of(42L, 42L), got);
  }
  @Test public void applyByKind() {
    var t = new t0_2();
    new Dispatcher(t).apply((AdStateEvent) () -> false); assertEquals(0, t.g);
    new Dispatcher(t).apply((AdStateEvent) () -> true); assertEquals(1, t.g);
    // Each target type reaches only its matching listener interface. The payload's two parts
    // arrive as separate arguments.
    var e = new AdapterException(null); var a = new AdEvent(); var x = new l5();
    new Dispatcher(e).apply((AdapterErrorListener) got::add);
    new Dispatcher(a).apply((AdEventListener) got::add);
    new Dispatcher(new EventPayload(x, "n")).apply((EventTarget) (y, s) -> got.addAll(List.of(y, s)));
    assertEquals(List.of(e, a, x, "n"), got);
  }
  @Test public void remoteListener() {
    // A holder whose reference was cleared is skipped, so only the live listener receives v.
    // Exceptions from listeners are logged, a RemoteException under #007, and never reach the
    // caller.
    var v = new b0_2(); var d = new Dispatcher(v);
    RemoteListener live = got::add;
    var gone = new ListenerHolder(live); gone.listenerRef.clear();
    d.apply(new ListenerHolder(live)); d.apply(gone);
    assertEquals(List.of(v), got);
    var re = new RemoteException(); var npe = new NullPointerException();
    d.apply(new ListenerHolder((RemoteListener) x -> { throw re; }));
    d.apply(new ListenerHolder((RemoteListener) x -> { throw npe; }));
    logged("#007", re); logged("NullPointer", npe);
  }
  @Test public void statusAndHandlers() {
    var s = new LoadStatus();
    // Success sets the status to 1 and failure sets it to -1, ignoring the argument. With
    // handlers, success passes the ad on and failure passes true.
    new Dispatcher(s).onSuccess(null); assertEquals(1, s.state.get());
    new Dispatcher(s).onFailure(null); assertEquals(-1, s.state.get());
    var ad = new LoadedAd(); var h = new Dispatcher(new LoadHandlers(got::add, got::add));
    h.onSuccess(ad); h.onFailure(null);
    assertEquals(List.of(ad, true), got);
  }
  @Test public void response() {
    var o = new g4(); var r = new AdResponse("p");
    new Dispatcher(o).onSuccess(r); new Dispatcher(o).onReject();
    assertEquals("p", o.c); assertTrue(r.consumed);
  }
  @Test public void controllerSwap() {
    // The first controller is started when it arrives. got.clear() drops that round, so the second
    // swap is checked alone: it releases the first controller, then records the callback marker, a
    // ControllerTask and start, in that order.
    var o = new m4(got::add); var d = new Dispatcher(o); var c0 = new AdController(null);
    d.onSuccess(c0); assertTrue(c0.started);
    var c = new AdController(w -> got.add(w == o ? "cb" : w)) { public void start() { got.add("start"); } };
    got.clear();
    d.onSuccess(c); assertTrue(c0.released); assertSame(c, o.i);
    var t = (ControllerTask) got.get(1);
    assertEquals(List.of("cb", t, "start"), got);
    assertEquals(List.of(c, o, o.f), List.of(t.controller, t.owner, t.runner));
    d.onReject(); assertNull(o.i);
  }
  @Test public void presenter() {
    var o = new b5();
    AdPresenter p = () -> got.add("on");
    new Dispatcher(o).onSuccess(p); assertSame(p, o.d);
    new Dispatcher(o).onReject(); assertNull(o.d);
    // The presenter runs once on success, adding on. The JsEngineHolder runs its action on reject,
    // adding rel.
    new Dispatcher((JsEngineHolder) () -> got.add("rel")).onReject();
    assertEquals(List.of("on", "rel"), got);
  }
  @Test public void imageLoad() {
    ImageLoadTask t = new ImageLoadTask("r"), f = new ImageLoadTask("r");
    // True completes the task with its own id r. False leaves it incomplete with error code 1.
    new Dispatcher(t).onLoadComplete(true); new Dispatcher(f).onLoadComplete(false);
    assertEquals("r", t.completedWith); assertNull(t.error);
    assertNull(f.completedWith); assertEquals(1, f.error.code);
  }
  @Test public void callbackPauseResume() {
    var s = new s2_2(); var d = new Dispatcher(s);
    LoadCallback cb = new LoadCallback() {};
    assertSame(d, d.withCallback(cb)); assertSame(cb, s.b);
    var g = new Dispatcher(new AdViewGroup(new AdViewGroup.Views(() -> got.add(1), () -> got.add(2)),
        () -> got.add(3), () -> got.add(4)));
    g.onPause(); g.onResume();
    assertEquals(List.of(1, 2, 3, 4), got);
  }
  @Test public void scaleType() {
    // A view without a callback takes the call quietly. A null scale type is dropped, so only
    // FIT_XY is forwarded, and a RemoteException from the view is logged under ScaleType.
    new Dispatcher(new NativeAdView(null)).setImageScaleType(ScaleType.CENTER);
    var d = new Dispatcher(new NativeAdView(w -> got.add(w.value)));
    d.setImageScaleType(null); d.setImageScaleType(ScaleType.FIT_XY);
    assertEquals(List.of(ScaleType.FIT_XY), got);
    var re = new RemoteException();
    new Dispatcher(new NativeAdView(w -> { throw re; })).setImageScaleType(ScaleType.CENTER);
    logged("ScaleType", re);
  }
  @Test public void removeListener() {
    // This target holds a list. removeListener drops every entry that wraps the same listener, a1
    // and a2, flags each as removed and leaves b1 untouched.
    var d = new Dispatcher(3);
    StateListener a = new StateListener() {};
    var a1 = new ListenerEntry(a); var b1 = new ListenerEntry(new StateListener() {}); var a2 = new ListenerEntry(a);
    ((List) d.target).addAll(List.of(a1, b1, a2));
    d.removeListener(a); assertEquals(List.of(b1), d.target);
    assertEquals(List.of(true, false, true), List.of(a1.removed, b1.removed, a2.removed));
  }
  @Test public void show() throws Exception {
    // show passes the immersive flag to the wrapper and then the context to the delegate. A
    // delegate failure is rethrown as AdapterException, with the original as its cause.
    var w = new AdapterWrapper(new Del(null)) { public void setImmersiveMode(boolean m) { got.add(m); } };
    new Dispatcher(new ShowTarget(w)).show(true, ctx, null);
    assertEquals(List.of(true, ctx), got);
    var re = new IllegalStateException(); var f = new Dispatcher(new ShowTarget(new AdapterWrapper(new Del(re))));
    assertSame(re, assertThrows(AdapterException.class, () -> f.show(false, ctx, null)).getCause());
  }
  @Test public void adapterInfo() throws Exception {
    assertSame(info, new Dispatcher(new AdapterWrapper(new Del(null))).getAdapterInfo());
    // A failure while getting adapter info is wrapped in AdapterCallException instead, again
    // keeping the original cause.
    var re = new IllegalStateException(); var f = new Dispatcher(new AdapterWrapper(new Del(re)));
    assertSame(re, assertThrows(AdapterCallException.class, f::getAdapterInfo).getCause());
  }
  @Test public void transform() {
    // transform passes the request's inner value to the component's function and returns whatever
    // that function gives back.
    var r = r8.a("x"); var d = new Dispatcher(new RequestComponent(() -> q -> got.add(q) ? r : null));
    assertSame(r, d.transform(new k1_2("req")));
    assertEquals(List.of("req"), got);
  }
  @Test public void keySetSummary() {
    var ks = new KS(7, List.of(new E("A", 1, 7, 2), new E("B", 3, 9, 4)));
    assertEquals("KeySetSummary{primaryId=7, entries=[KeyEntrySummary{type=A, status=1, id=7, prefixType=2}, "
        + "KeyEntrySummary{type=B, status=3, id=9, prefixType=4}]}", new Dispatcher(ks).toString());
  }
  @Test public void startWorkerOnce() throws Exception {
    // The first start can be joined and logs its name with no throwable. A second start under the
    // same name returns null.
    var d = new Dispatcher(6); d.startWorker(ctx, "w").join();
    assertNull(d.startWorker(ctx, "w"));
    logged("Worker started: w", null);
  }
  @Test public void byteSourceAndSupply() throws Exception {
    byte[] b = {1, 2};
    // A byte array target yields a source that holds that same array. supply returns an already
    // completed future of null.
    assertSame(b, ((ArrayByteSource) new Dispatcher(b).getByteSource()).bytes);
    var r = new Dispatcher(3).supply();
    assertTrue(r.isDone()); assertNull(r.get());
  }
}
