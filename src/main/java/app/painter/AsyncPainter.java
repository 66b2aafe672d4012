/*
 * Paints the result of an image request, tracking progress as PainterState values. d() opens a
 * coroutine scope and either launches ImageStateCollector or, in preview, shows the request's
 * placeholder at once, while c() and a() cancel that scope. updateState runs each new state
 * through transform, publishes it and its painter, and moves lifecycle calls from the old painter
 * to the new one. i() records the draw size into sizeFlow, which PainterCallback reads, then draws
 * the current painter with the stored alpha and color filter.
 */
package app.painter;

import H0.r_2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.S0_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.n1_2;

import oc.M_2;

import r0.F_2;

import app.flow.sharing.F0_2;
import app.flow.sharing.G0;

public final class AsyncPainter extends w0.b_2 implements S0_2 {
    public static final int $stable = 0;

    public static final AsyncPainterCompanion Companion = new AsyncPainterCompanion();
    public static final DefaultTransform DEFAULT_TRANSFORM = DefaultTransform.INSTANCE;
    public final n0_2 alphaState;
    public final n0_2 colorFilterState;
    public r_2 filterQuality;
    public final n0_2 imageLoader;
    public boolean inPreview;
    public w0.b_2 painter;
    public final n0_2 painterState;
    public kotlin.jvm.functions.Function1 onState;
    /**
     * Starts at size zero; i() writes the latest draw size here on every draw.
     */
    public final F0_2 sizeFlow;
    public int sampleSize;
    /**
     * Non-null only between d() and c() or a(); updateState forwards lifecycle calls to painters
     * only while it is set.
     */
    public tc.f_2 scope;
    public final n0_2 request;
    public final n0_2 state;
    /**
     * Plain copy of the value in state, kept so updateState can compare the previous painter with
     * the new one.
     */
    public PainterState currentState;
    public kotlin.jvm.functions.Function1 transform;

    public AsyncPainter(p4.j_2 request, e4.q_2 imageLoader) {
        this.sizeFlow = G0.a(new q0.k(0L));
        this.painterState = c_2.p(null);
        this.alphaState = c_2.p(Float.valueOf(1.0f));
        this.colorFilterState = c_2.p(null);
        this.currentState = EmptyPainterState.INSTANCE;
        this.transform = DEFAULT_TRANSFORM;
        this.filterQuality = H0.q_2.c;
        this.sampleSize = 1;
        this.state = c_2.p(this.currentState);
        this.request = c_2.p(request);
        this.imageLoader = c_2.p(imageLoader);
    }

    /**
     * Applies transform before storing, so currentState, state, painter and onState all see the
     * transformed value rather than the argument.
     */
    public final void updateState(PainterState painterState) {
        p4.k result;
        PainterState previousState = this.currentState;
        PainterState newState = (PainterState) this.transform.invoke(painterState);
        this.currentState = newState;
        ((n1_2) this.state).setValue(newState);
        if (newState instanceof SuccessPainterState) {
            SuccessPainterState successState = (SuccessPainterState) newState;
            ((t4.a_2) successState.result.a().m).getClass();
            result = successState.result;
        } else if (newState instanceof ErrorPainterState) {
            ErrorPainterState errorState = (ErrorPainterState) newState;
            ((t4.a_2) errorState.result.a().m).getClass();
            result = errorState.result;
        }
        this.painter = newState.getPainter();
        ((n1_2) this.painterState).setValue(this.painter);
        tc.f_2 currentScope = this.scope;
        // While remembered, the outgoing painter is forgotten and the incoming one remembered.
        if (currentScope != null && previousState.getPainter() != newState.getPainter()) {
            w0.b_2 previousPainter = previousState.getPainter();
            S0_2 previousObserver = previousPainter instanceof S0_2 ? (S0_2) previousPainter : null;
            if (previousObserver != null) {
                previousObserver.c();
            }
            w0.b_2 newPainter = newState.getPainter();
            S0_2 newObserver = newPainter instanceof S0_2 ? (S0_2) newPainter : null;
            if (newObserver != null) {
                newObserver.d();
            }
        }
        // onState runs last, after the painter swap, so the callback sees the new painter already
        // in place.
        kotlin.jvm.functions.Function1 callback = this.onState;
        if (callback != null) {
            callback.invoke(newState);
        }
    }

    @Override
    public final void a() {
        tc.f_2 currentScope = this.scope;
        if (currentScope != null) {
            M_2.j(currentScope, null);
        }
        this.scope = null;
        w0.b_2 painter = this.painter;
        S0_2 observer = painter instanceof S0_2 ? (S0_2) painter : null;
        if (observer != null) {
            observer.a();
        }
    }

    @Override
    public final boolean b(float f) {
        ((n1_2) this.alphaState).setValue(Float.valueOf(f));
        return true;
    }

    @Override
    public final boolean e(F_2 colorFilter) {
        ((n1_2) this.colorFilterState).setValue(colorFilter);
        return true;
    }

    @Override
    public final void c() {
        tc.f_2 currentScope = this.scope;
        if (currentScope != null) {
            M_2.j(currentScope, null);
        }
        this.scope = null;
        w0.b_2 painter = this.painter;
        S0_2 observer = painter instanceof S0_2 ? (S0_2) painter : null;
        if (observer != null) {
            observer.c();
        }
    }

    @Override
    public final void d() {
        Drawable placeholder;
        if (this.scope != null) {
            return;
        }
        this.scope = M_2.c(com.bumptech.glide.e_2.S(M_2.e(), tc.r_2.dispatcher.g0()));
        w0.b_2 painter = this.painter;
        S0_2 observer = painter instanceof S0_2 ? (S0_2) painter : null;
        if (observer != null) {
            observer.d();
        }
        if (!this.inPreview) {
            M_2.B(this.scope, null, null, new ImageStateCollector(this, null), 3);
            return;
        }
        // In preview the placeholder is shown right away instead of loading.
        p4.h_2 builder = p4.j_2.a((p4.j_2) ((n1_2) this.request).getValue());
        builder.b = ((e4.q_2) ((n1_2) this.imageLoader).getValue()).a;
        builder.O = null;
        p4.j_2 previewRequest = builder.a();
        placeholder = u4.f_2.b(previewRequest, previewRequest.G, previewRequest.F, previewRequest.M.j);
        // A null placeholder still yields a LoadingPainterState, with no painter, so nothing is
        // drawn.
        updateState(new LoadingPainterState(placeholder != null ? toPainter(placeholder) : null));
    }

    @Override
    public final long h() {
        w0.b_2 painter = (w0.b_2) ((n1_2) this.painterState).getValue();
        return painter != null ? painter.h() : 9205357640488583168L;
    }

    @Override
    public final void i(t0.f_2 drawScope) {
        // The size is pushed into sizeFlow before drawing, so PainterCallback.b sees the area
        // actually drawn into even when there is no painter yet.
        long size = drawScope.d();
        F0_2 flow = this.sizeFlow;
        flow.k(null, new q0.k(size));
        w0.b_2 painter = (w0.b_2) ((n1_2) this.painterState).getValue();
        if (painter != null) {
            painter.g(drawScope, drawScope.d(), ((Number) ((n1_2) this.alphaState).getValue()).floatValue(), (F_2) ((n1_2) this.colorFilterState).getValue());
        }
    }

    /**
     * Bitmap drawables are wrapped with their bitmap and sampleSize; any other drawable is mutated
     * first so changes made through the painter do not touch state shared with other drawables.
     */
    public final w0.b_2 toPainter(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? na.g_2.a(new r0.h_2(((BitmapDrawable) drawable).getBitmap()), this.sampleSize) : new n9.b_2(drawable.mutate());
    }
}
