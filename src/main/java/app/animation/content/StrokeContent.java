/*
 * Draws a stroke whose color comes from a color keyframe animation. An optional color-filter
 * animation can also be set. Cap, join, miter limit, opacity, width and dash settings go to
 * BaseDrawContent once at construction, and drawing is left to the base class after the paint
 * color and filter are set. addValueCallback sends a STROKE_COLOR callback to the color animation.
 * For COLOR_FILTER it swaps the filter animation registered with the layer.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.draw.DrawContext;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.ValueCallbackKeyframeAnimation;
import app.animation.layer.BaseLayer;
import app.animation.value.LottieValueCallback;
import app.model.content.ShapeStroke;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.x_2;

import java.util.ArrayList;

public final class StrokeContent extends BaseDrawContent
{
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    /**
     * Null until a COLOR_FILTER callback is supplied. addValueCallback replaces it or clears it.
     */
    public ValueCallbackKeyframeAnimation colorFilterValue;

    public StrokeContent( x_2 callback, BaseLayer layer, ShapeStroke stroke )
    {
        // Cap and join are found from the enum ordinals by the helpers below. For example, a join
        // ordinal of 2 gives Paint.Join.BEVEL.
        super( callback, layer, toPaintCap( stroke.lineCap.ordinal() ), toPaintJoin( stroke.lineJoin.ordinal() ), stroke.miterLimit, stroke.opacity, stroke.width, (ArrayList)stroke.dashPattern, stroke.dashOffset );
        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;
        colorAnimation = (ColorKeyframeAnimation)stroke.color.createAnimation();
        // This content is notified when the color changes, and the layer holds the animation along
        // with its others.
        colorAnimation.addUpdateListener( this );
        layer.addAnimation( colorAnimation );
    }

    public final ColorKeyframeAnimation colorAnimation;

    // Cap type ordinal: 0 butt, 1 round, anything else square.
    private static Paint.Cap toPaintCap( int ordinal )
    {
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Join type ordinal: 0 miter, 1 round, 2 bevel, anything else no join.
    private static Paint.Join toPaintJoin( int ordinal )
    {
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public void draw( Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext context )
    {
        // A hidden stroke returns before the paint is touched, so nothing is drawn and the paint
        // keeps its previous color.
        if ( hidden )
            return;
        // getColor receives the animation's current start and end values, and the result becomes
        // the paint color for this frame.
        int start = colorAnimation.getColor( colorAnimation.getStartValue(), colorAnimation.getEndValue() );
        paint.setColor( start );
        ValueCallbackKeyframeAnimation filterAnim = colorFilterValue;
        // The filter is set on the paint only while a filter animation exists.
        if ( filterAnim != null )
            paint.setColorFilter( (ColorFilter)filterAnim.getValue() );
        super.draw( canvas, parentMatrix, parentAlpha, context );
    }

    @Override
    public String getName() { return name; }

    @Override
    public void addValueCallback( LottieValueCallback callback, Object property )
    {
        // The base class sees every callback first, and only then are the stroke-specific
        // properties checked.
        super.addValueCallback( callback, property );
        Integer intProp = LottieProperty.STROKE_COLOR;
        ColorKeyframeAnimation colorAnim = colorAnimation;
        // Properties are matched by reference, so callers must pass the LottieProperty constants
        // themselves, not equal boxed values.
        if ( property == intProp )
        {
            colorAnim.setValueCallback( callback );
            return;
        }
        if ( property == LottieProperty.COLOR_FILTER )
        {
            ValueCallbackKeyframeAnimation filterAnim = colorFilterValue;
            BaseLayer layer = this.layer;
            if ( filterAnim != null )
            {
                // The earlier filter animation is detached from the layer first, so at most one is
                // registered at any time.
                layer.removeAnimation( filterAnim );
            }
            if ( callback == null )
            {
                colorFilterValue = null;
            }
            else
            {
                // The new animation wraps the callback and notifies this content on updates, just
                // as the color animation does.
                ValueCallbackKeyframeAnimation newFilter = new ValueCallbackKeyframeAnimation( callback, null );
                colorFilterValue = newFilter;
                newFilter.addUpdateListener( this );
                layer.addAnimation( newFilter );
            }
        }
    }
}
