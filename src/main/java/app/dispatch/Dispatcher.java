/*
 * Dispatcher wraps a single target object and an integer kind, and each instance answers only the
 * callback methods whose kind matches that target. The constructors choose the kind from the
 * argument type and store the argument as the target. Every interface method switches on the kind
 * or casts the target straight to the type it expects, so calling a method that belongs to another
 * kind fails with a ClassCastException. The behaviours cover listener fan-out, load success and
 * failure hooks, adapter show and info calls, a composite of sequenceable loaders, a one-shot
 * worker thread starter and a key-set description.
 */
package app.dispatch;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import worker.WorkerTask;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g4;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.l5;
import com.google.android.gms.internal.ads.m4;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.t0_2;

import java.security.interfaces.ECPublicKey;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.AdLog;
import wrapper.ObjectWrapper;
import callback.ViewHandler;
import listener.EventHandler;
import support.Host;

import internal.AdController;
import internal.AdEvent;
import internal.AdEventListener;
import internal.AdHandler;
import internal.AdHook;
import internal.AdMetadata;
import internal.AdMetadataListener;
import internal.AdPresenter;
import internal.AdResponse;
import internal.AdServiceHolder;
import internal.AdStage;
import internal.AdStateEvent;
import internal.AdTrigger;
import internal.AdViewGroup;
import internal.AdapterCallException;
import internal.AdapterErrorListener;
import internal.AdapterException;
import internal.AdapterInfo;
import internal.AdapterInfoSource;
import internal.AdapterShower;
import internal.AdapterWrapper;
import internal.ArrayByteSource;
import internal.AsyncTransform;
import internal.ByteSource;
import internal.ByteSourceProvider;
import internal.ControllerTask;
import internal.EventPayload;
import internal.EventTarget;
import internal.ImageLoadTask;
import internal.JsEngineHolder;
import internal.KeyEntry;
import internal.KeyEntrySummary;
import internal.KeySet;
import internal.KeySetSummary;
import internal.LifecycleHandler;
import internal.ListenerAction;
import internal.ListenerEntry;
import internal.ListenerHolder;
import internal.LoadCallback;
import internal.LoadCompletionListener;
import internal.LoadError;
import internal.LoadHandlers;
import internal.LoadRequest;
import internal.LoadStatus;
import internal.LoadedAd;
import internal.MessageBuilder;
import internal.NativeAdViewDelegate;
import internal.PausableView;
import internal.PendingResult;
import internal.ReferenceCallback;
import internal.RemoteListener;
import internal.RequestComponent;
import internal.ResultCallback;
import internal.ResultSupplier;
import internal.SequenceableLoader;
import internal.ShowCallback;
import internal.ShowTarget;
import internal.StateListener;

/**
 * One class serves as the implementation of many interfaces; the value of kind, not the declared
 * interfaces, decides which methods are meaningful for a given instance.
 */
public final class Dispatcher implements ListenerAction, SequenceableLoader, ViewHandler, ResultCallback,
        LoadCompletionListener, AsyncTransform, ByteSourceProvider, LifecycleHandler, ReferenceCallback, AdHook,
        AdTrigger, AdStage, AdapterShower, EventHandler, AdapterInfoSource, ResultSupplier, AdHandler {
    /**
     * Static, so a single value is shared by every instance and thread; no code in this class
     * reads or writes it.
     */
    public static Dispatcher sharedInstance;

    /**
     * The one object each behaviour casts and works on; its runtime type must agree with kind,
     * otherwise the first cast in a method throws ClassCastException.
     */
    public final Object target;
    // Selects which of the behaviours below this instance carries.
    public final int kind;

    /**
     * Kind 6 gets an AtomicBoolean guard, which startWorker needs; any other kind gets an empty
     * CopyOnWriteArrayList, which removeListener iterates while removing.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind != 6) {
            this.target = new CopyOnWriteArrayList<>();
            return;
        }
        this.target = new AtomicBoolean(false);
    }

    /**
     * Delivers the value held in target to the given listener, picking the listener type and call
     * by kind.
     */
    @Override
    public void apply(Object listener) {
        switch (this.kind) {
            case 4: {
                t0_2 stateOwner = (t0_2) this.target;
                AdStateEvent event = (AdStateEvent) listener;
                // Fails fast with NullPointerException if the target is null, before the event is
                // even inspected.
                Objects.requireNonNull(stateOwner);
                // Only an active event writes 1 into the owner; an inactive event leaves it as it
                // was, and nothing here clears it again.
                if (event.isActive()) {
                    stateOwner.g = 1;
                }
                return;
            }
            case 11: {
                AdapterException exception = (AdapterException) this.target;
                ((AdapterErrorListener) listener).onError(exception);
                return;
            }
            case 12: {
                b0_2 deliveredValue = (b0_2) this.target;
                // A listener holder whose reference has gone null is skipped silently.
                Object value = ((ListenerHolder) listener).listenerRef.get();
                if (value != null) {
                    try {
                        ((RemoteListener) value).deliver(deliveredValue);
                    } catch (RemoteException exception) {
                        // Remote and null-pointer failures are logged and swallowed, so one broken
                        // listener never throws back into the caller of apply.
                        AdLog.logRemoteFailure("#007 Could not call remote method.", exception);
                    } catch (NullPointerException exception) {
                        AdLog.logDelegateFailure("NullPointerException occurs when invoking a method from a delegating listener.", exception);
                    }
                }
                return;
            }
            case 14: {
                AdMetadata metadata = (AdMetadata) this.target;
                ((AdMetadataListener) listener).onMetadata(metadata);
                return;
            }
            case 23: {
                AdEvent event = (AdEvent) this.target;
                ((AdEventListener) listener).onAdEvent(event);
                return;
            }
            // Covers every kind not listed above, including 26 from the EventPayload constructor,
            // so for those kinds the target must be an EventPayload.
            default: {
                EventPayload payload = (EventPayload) this.target;
                EventTarget eventTarget = (EventTarget) listener;
                Object data = payload.data;
                String name = payload.name;
                eventTarget.onEvent((l5) data, name);
                return;
            }
        }
    }

    /**
     * Used with kind 15: true completes the task with the result it already stores, false fails it
     * with a LoadError whose code is 1.
     */
    @Override
    public void onLoadComplete(boolean loaded) {
        ImageLoadTask task = (ImageLoadTask) this.target;
        if (loaded) {
            task.complete(task.result);
            return;
        }
        task.fail(new LoadError(1, "Image Web View failed to load."));
    }

    /**
     * Used with kind 13; stores the callback on the target and returns this so calls can be
     * chained.
     */
    public Dispatcher withCallback(LoadCallback callback) {
        ((s2_2) this.target).b = callback;
        return this;
    }

    /**
     * Used with kind 20; pauses every view the group reports, in the order the group applies them.
     */
    @Override
    public void onPause() {
        ((AdViewGroup) this.target).getViews().applyToEach(PausableView::pause);
    }

    /**
     * Used with kind 0; does nothing when the view has no delegate or the scale type is null.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        NativeAdViewDelegate delegate = ((NativeAdView) this.target).b;
        if (delegate != null && scaleType != null) {
            try {
                delegate.setMediaScaleType(new ObjectWrapper<>(scaleType));
            } catch (RemoteException exception) {
                // A RemoteException is only logged, so the scale type may silently stay unchanged.
                AdLog.logCallFailure("Unable to call setMediaViewImageScaleType on delegate", exception);
            }
        }
    }

    /**
     * Matches by identity, not equals, and removes every matching entry, duplicates included; the
     * copy-on-write list iterates over a snapshot, so removing inside the loop cannot throw
     * ConcurrentModificationException.
     */
    public void removeListener(StateListener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.target) {
            if (entry.listener == listener) {
                // The flag is set before removal, so code still holding this entry can see it was
                // dropped.
                entry.removed = true;
                ((CopyOnWriteArrayList<ListenerEntry>) this.target).remove(entry);
            }
        }
    }

    /**
     * Used with kind 19; immersive mode is set on the adapter before show is called.
     */
    @Override
    public void show(boolean immersive, Context context, ShowCallback callback) throws AdapterException {
        ShowTarget showTarget = (ShowTarget) this.target;
        try {
            showTarget.adapter.setImmersiveMode(immersive);
            AdapterWrapper adapter = showTarget.adapter;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.show(new ObjectWrapper<>(context));
                return;
            } catch (Throwable exception) {
                // Any throwable from the delegate is wrapped here and unwrapped below, so the
                // caller receives an AdapterException whose cause is the original throwable.
                throw new AdapterCallException(exception);
            }
        } catch (AdapterCallException exception) {
            throw new AdapterException(exception.getCause());
        }
    }

    /**
     * Success hook whose action depends on kind; kinds 8, 16, 21 and 24 are handled explicitly and
     * every other kind, such as 25, uses the default branch.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            // Sets 1 as the success marker; onFailure sets -1 on the same state.
            case 8:
                ((LoadStatus) this.target).state.set(1);
                return;
            case 16: {
                LoadedAd ad = (LoadedAd) result;
                ((LoadHandlers) this.target).receiver.onLoaded(ad);
                return;
            }
            case 21:
                // The write and consume run under the target's lock, the same lock onReject takes
                // for this kind.
                synchronized ((g4) this.target) {
                    ((g4) this.target).c = ((AdResponse) result).payload;
                    ((AdResponse) result).consume();
                    return;
                }
            case 24: {
                AdController controller = (AdController) result;
                // Under the target's lock the previous controller is released before the new one
                // is stored, so at most one is held at a time.
                synchronized ((m4) this.target) {
                    AdController previous = ((m4) this.target).i;
                    if (previous != null) {
                        previous.release();
                    }
                    m4 owner = (m4) this.target;
                    owner.i = controller;
                    e2_2 callbackTarget = controller.callbackTarget;
                    if (callbackTarget != null) {
                        callbackTarget.O0(owner);
                    }
                    // The controller task is queued before start is called, so it is in place when
                    // the controller begins running.
                    owner.f.a(new ControllerTask(controller, owner, owner.f));
                    controller.start();
                    return;
                }
            }
            // Stores and activates the presenter under the target's lock, the same lock onReject
            // uses to clear it.
            default: {
                AdPresenter presenter = (AdPresenter) result;
                synchronized ((b5) this.target) {
                    ((b5) this.target).d = presenter;
                    ((b5) this.target).d.activate();
                    return;
                }
            }
        }
    }

    /**
     * Used with kind 17; asks the component's provider for a handler on every call and passes it a
     * field of the request.
     */
    @Override
    public PendingResult transform(k1_2 request) {
        return ((RequestComponent) this.target).handlerProvider.get().handle(request.j);
    }

    @Override
    public String toString() {
        // Only kind 28 gets a custom description; every other kind falls back to the
        // identity-based Object.toString.
        switch (this.kind) {
            case 28: {
                // Describes the key set by the metadata of its entries.
                KeySet keySet = (KeySet) this.target;
                MessageBuilder summaryBuilder = KeySetSummary.newBuilder();
                int primaryId = keySet.getPrimaryId();
                // Before each setter, a builder that has already built a message copies its
                // instance and clears the flag, so a message already returned by build() is not
                // changed by later setters.
                if (summaryBuilder.isBuilt) {
                    summaryBuilder.copyOnWrite();
                    summaryBuilder.isBuilt = false;
                }
                KeySetSummary.setPrimaryId((KeySetSummary) summaryBuilder.instance, primaryId);
                // Adds one entry summary per key entry; an empty key set yields a summary holding
                // only the primary id.
                for (KeyEntry entry : keySet.getEntries()) {
                    MessageBuilder entryBuilder = KeyEntrySummary.newBuilder();
                    // Only metadata is copied into the summary: the key data's type string,
                    // status, id and prefix type.
                    String type = entry.getData().getType();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    KeyEntrySummary.setType((KeyEntrySummary) entryBuilder.instance, type);
                    int status = entry.getStatus();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    KeyEntrySummary.setStatus((KeyEntrySummary) entryBuilder.instance, status);
                    int id = entry.getId();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    KeyEntrySummary.setId((KeyEntrySummary) entryBuilder.instance, id);
                    int prefixType = entry.getPrefixType();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    KeyEntrySummary.setPrefixType((KeyEntrySummary) entryBuilder.instance, prefixType);
                    // Each entry summary is built before it is added, so later changes to
                    // entryBuilder cannot reach it.
                    KeyEntrySummary entrySummary = (KeyEntrySummary) entryBuilder.build();
                    if (summaryBuilder.isBuilt) {
                        summaryBuilder.copyOnWrite();
                        summaryBuilder.isBuilt = false;
                    }
                    KeySetSummary.addEntry((KeySetSummary) summaryBuilder.instance, entrySummary);
                }
                return ((KeySetSummary) summaryBuilder.build()).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The error argument is ignored; kind 8 records -1, and any other kind marks the handlers'
     * failure handler as failed.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 8:
                ((LoadStatus) this.target).state.set(-1);
                return;
            default:
                ((LoadHandlers) this.target).failureHandler.setFailed(true);
                return;
        }
    }

    /**
     * Used with kind 18; any throwable from the delegate is rethrown as AdapterCallException.
     */
    @Override
    public AdapterInfo getAdapterInfo() throws AdapterCallException {
        AdapterWrapper adapter = (AdapterWrapper) this.target;
        Objects.requireNonNull(adapter);
        try {
            return adapter.delegate.getAdapterInfo();
        } catch (Throwable exception) {
            throw new AdapterCallException(exception);
        }
    }

    /**
     * Rejection hook that undoes what onSuccess stored for the same kind, under the same lock
     * where one is used.
     */
    @Override
    public void onReject() {
        switch (this.kind) {
            case 5:
                AdLog.logInfo("Rejecting reference for JS Engine.");
                ((JsEngineHolder) this.target).release();
                return;
            case 21:
                // For kind 21 this only takes and releases the target's lock; nothing is cleared.
                synchronized ((g4) this.target) {
                    return;
                }
            case 24:
                synchronized ((m4) this.target) {
                    ((m4) this.target).i = null;
                    return;
                }
            default:
                synchronized ((b5) this.target) {
                    ((b5) this.target).d = null;
                    return;
                }
        }
    }

    /**
     * Each typed constructor fixes kind to the value that the methods above expect for that target
     * type.
     */
    public Dispatcher(NativeAdView nativeAdView) {
        this.kind = 0;
        this.target = nativeAdView;
    }

    public Dispatcher(b0_2 b0_2) {
        this.kind = 12;
        this.target = b0_2;
    }

    public Dispatcher(e0_2 e0_2) {
        this.kind = 3;
        this.target = e0_2;
    }

    public Dispatcher(t0_2 t0_2) {
        this.kind = 4;
        this.target = t0_2;
    }

    public Dispatcher(e2_2 e2_2) {
        this.kind = 10;
        this.target = e2_2;
    }

    public Dispatcher(s2_2 s2_2) {
        this.kind = 13;
        this.target = s2_2;
    }

    public Dispatcher(g4 g4) {
        this.kind = 21;
        this.target = g4;
    }

    public Dispatcher(m4 m4) {
        this.kind = 24;
        this.target = m4;
    }

    public Dispatcher(b5 b5) {
        this.kind = 25;
        this.target = b5;
    }

    public Dispatcher(ECPublicKey publicKey) {
        this.kind = 29;
        this.target = publicKey;
    }

    public Dispatcher(Host host) {
        this.kind = 27;
        this.target = host;
    }

    public Dispatcher(AdMetadata metadata) {
        this.kind = 14;
        this.target = metadata;
    }

    public Dispatcher(AdEvent event) {
        this.kind = 23;
        this.target = event;
    }

    public Dispatcher(LoadHandlers handlers) {
        this.kind = 16;
        this.target = handlers;
    }

    public Dispatcher(JsEngineHolder engineHolder) {
        this.kind = 5;
        this.target = engineHolder;
    }

    public Dispatcher(LoadRequest request) {
        this.kind = 7;
        this.target = request;
    }

    public Dispatcher(ImageLoadTask task) {
        this.kind = 15;
        this.target = task;
    }

    public Dispatcher(LoadStatus status) {
        this.kind = 8;
        this.target = status;
    }

    public Dispatcher(RequestComponent component) {
        this.kind = 17;
        this.target = component;
    }

    public Dispatcher(AdViewGroup viewGroup) {
        this.kind = 20;
        this.target = viewGroup;
    }

    public Dispatcher(AdapterException exception) {
        this.kind = 11;
        this.target = exception;
    }

    public Dispatcher(ShowTarget showTarget) {
        this.kind = 19;
        this.target = showTarget;
    }

    public Dispatcher(AdServiceHolder serviceHolder) {
        this.kind = 22;
        this.target = serviceHolder;
    }

    public Dispatcher(AdapterWrapper adapter) {
        this.kind = 18;
        this.target = adapter;
    }

    public Dispatcher(EventPayload payload) {
        this.kind = 26;
        this.target = payload;
    }

    public Dispatcher(KeySet keySet) {
        this.kind = 28;
        this.target = keySet;
    }

    /**
     * Kind 9; getByteSource reads this array.
     */
    public Dispatcher(byte[] bytes) {
        this.kind = 9;
        this.target = bytes;
    }

    /**
     * Kind 1: the instance acts as a single composite over these loaders in getBufferedPosition,
     * getNextLoadPosition, isLoading, continueLoading and reevaluateBuffer.
     */
    public Dispatcher(SequenceableLoader[] loaders) {
        this.kind = 1;
        this.target = loaders;
    }

    /**
     * Used with kind 20; resumes the first controller, then the second.
     */
    @Override
    public void onResume() {
        ((AdViewGroup) this.target).getFirstController().resume();
        ((AdViewGroup) this.target).getSecondController().resume();
    }

    /**
     * Takes the minimum across loaders, skipping any that report Long.MIN_VALUE; for example 500,
     * MIN_VALUE and 300 give 300, while an empty array or one where every loader reports MIN_VALUE
     * gives MIN_VALUE.
     */
    @Override
    public long getBufferedPosition() {
        long n = Long.MAX_VALUE;
        for (final SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            final long position = loader.getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                n = Math.min(n, position);
            }
        }
        // MAX_VALUE here means no loader contributed a position, so it is reported as MIN_VALUE
        // instead.
        if (n == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return n;
    }

    /**
     * Used with kind 6; compareAndSet lets only the first call start a thread, and every later
     * call returns null without starting another.
     */
    public Thread startWorker(final Context context, final String s) {
        if (!((AtomicBoolean) this.target).compareAndSet(false, true)) {
            return null;
        }
        final Thread thread = new Thread(new WorkerTask(this, context, s));
        thread.start();
        return thread;
    }

    /**
     * Same minimum rule as getBufferedPosition: loaders at Long.MIN_VALUE are skipped, and if none
     * remain the result is MIN_VALUE.
     */
    @Override
    public long getNextLoadPosition() {
        long n = Long.MAX_VALUE;
        for (final SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            final long position = loader.getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                n = Math.min(n, position);
            }
        }
        if (n == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return n;
    }

    /**
     * Intentionally empty; the view is ignored.
     */
    @Override
    public void bindView(final View view) {
    }

    /**
     * True as soon as any loader reports loading; false for an empty array.
     */
    @Override
    public boolean isLoading() {
        final SequenceableLoader[] array = (SequenceableLoader[]) this.target;
        for (final SequenceableLoader loader : array) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeats passes until one makes no progress; for example, with position 1000 and loaders next
     * at 200 and 800, both are advanced because both are at or below 1000, and the minimum is
     * recomputed on the next pass.
     */
    @Override
    public boolean continueLoading(final long position) {
        boolean madeProgress = false;
        boolean madeProgressThisPass;
        do {
            final long nextLoadPosition = this.getNextLoadPosition();
            // Stops once no loader has a next position, returning whether any earlier pass made
            // progress.
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            final SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
            madeProgressThisPass = false;
            for (final SequenceableLoader loader : loaders) {
                final long loaderNextLoadPosition = loader.getNextLoadPosition();
                // A loader at exactly the minimum position is always advanced, even when that
                // position is past the given one, so the laggard can catch up.
                if (loaderNextLoadPosition == nextLoadPosition
                        || (loaderNextLoadPosition != Long.MIN_VALUE && loaderNextLoadPosition <= position)) {
                    madeProgressThisPass |= loader.continueLoading(position);
                }
            }
            // The overall result is true if any single pass advanced a loader.
            madeProgress |= madeProgressThisPass;
        } while (madeProgressThisPass);
        return madeProgress;
    }

    /**
     * Forwards the same value to every loader in array order.
     */
    @Override
    public void reevaluateBuffer(final long n) {
        for (final SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            loader.reevaluateBuffer(n);
        }
    }

    /**
     * Builds a new ArrayByteSource over the target array on each call.
     */
    @Override
    public ByteSource getByteSource() {
        return new ArrayByteSource((byte[]) this.target);
    }

    @Override
    public PendingResult supply() {
        // Already-completed result holding null.
        return r8.a(null);
    }
}
