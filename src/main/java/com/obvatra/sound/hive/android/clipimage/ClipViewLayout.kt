/*
 * Lets the user place an image under a fixed crop frame and cut out the part beneath it. The frame
 * rectangle comes from the view size and clip type. One shared matrix holds the image's placement,
 * and the starting fit, drags, pinches and the final cut all read or write it. setImageSrc decodes
 * the bitmap, startImage fits it to the frame, touch events move or scale the matrix, applyMatrix
 * pulls it back over the frame, and clip renders what lies under it. The inner FrameView shades
 * and outlines the same frame.
 */
package com.obvatra.sound.hive.android.clipimage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.obvatra.sound.hive.android.R
import kotlin.math.max
import kotlin.math.min

/**
 * Crop area: the image can be dragged and pinched under a frame (clipType 1 circle for avatars,
 * 2 a 3:4 rectangle, 3 the rectangle with a 3x3 grid); the image always covers the frame, and
 * clip() returns the part under it.
 */
class ClipViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    private val frameView = FrameView(context)
    /**
     * The bitmap's current placement in view coordinates, set on the ImageView after each change
     * and used by clip().
     */
    private val imageMatrix = Matrix()
    /**
     * A copy of the fit made by startImage, which revoke() restores.
     */
    private val startMatrix = Matrix()
    private val frame = RectF()
    /**
     * 20dp between the frame and each side of the view.
     */
    private val margin = 20 * resources.displayMetrics.density
    private val borderWidth: Float
    private var clipType: Int
    private var bitmap: Bitmap? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout)
        // Defaults to 1dp when the attribute is absent, and the clip type defaults to 1, the
        // circle.
        borderWidth = array.getDimension(R.styleable.ClipViewLayout_clipBorderWidth, resources.displayMetrics.density)
        clipType = array.getInt(R.styleable.ClipViewLayout_clipType, 1)
        array.recycle()
        // The frame view is added second so it draws over the image. Both fill the layout, so the
        // image matrix and the frame share coordinates.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * A new type moves the frame, so the image is refitted and any earlier drag or pinch is
     * dropped.
     */
    fun setClipType(type: Int) {
        clipType = type
        updateFrame()
        startImage()
    }

    /** Decodes the image, scaled down to at most twice the view width. */
    fun setImageSrc(uri: Uri?) {
        if (uri == null) return
        // The first pass reads only the size. That stream is used up, so the pixels come from a
        // second stream.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Before layout the width is 0, so the screen width sets the limit.
        val maxSide = 2 * max(width, resources.displayMetrics.widthPixels)
        var sample = 1
        // The sample doubles while one more halving would still leave the longest side at or above
        // maxSide. An 8000px side with maxSide 2160 gives sample 2, about 4000px.
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        imageView.setImageBitmap(bitmap)
        // Without a size there is no frame yet, so the fit waits until after layout. onSizeChanged
        // also refits once the size arrives.
        if (width > 0) startImage() else post { startImage() }
    }

    /** Puts the image back where it started. */
    fun revoke() {
        // Undoes every drag and pinch since the last startImage, without calling applyMatrix.
        imageMatrix.set(startMatrix)
        imageView.imageMatrix = imageMatrix
    }

    /**
     * Returns null when there is no bitmap or before layout. The result is frame-sized in view
     * pixels, not source pixels. For the circle type it is the square around the circle, with no
     * mask.
     */
    fun clip(): Bitmap? {
        val source = bitmap ?: return null
        if (frame.isEmpty) return null
        val result = Bitmap.createBitmap(frame.width().toInt(), frame.height().toInt(), Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            // Shifting by the frame's top-left and then applying imageMatrix puts the frame's
            // corner at the result's origin.
            translate(-frame.left, -frame.top)
            concat(imageMatrix)
            drawBitmap(source, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateFrame()
        startImage()
    }

    /**
     * With width 1080 and density 3, the margin is 60 and the frame 960 wide. Type 1 is 960 high;
     * the other types are min(1280, height - 120) high. The frame is centred both ways.
     */
    private fun updateFrame() {
        if (width == 0) return
        val frameWidth = width - 2 * margin
        val frameHeight = if (clipType == 1) frameWidth else min(frameWidth * 4 / 3, height - 2 * margin)
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        frame.set(left, top, left + frameWidth, top + frameHeight)
        frameView.invalidate()
    }

    /** Scales the image to just cover the frame, centred on it. */
    private fun startImage() {
        val source = bitmap ?: return
        if (frame.isEmpty) return
        // The larger ratio makes both sides reach the frame. A 2000x1500 bitmap in a 960x1280
        // frame takes max(0.48, 0.853), about 1707x1280, centred so it overhangs left and right.
        val scale = max(frame.width() / source.width, frame.height() / source.height)
        imageMatrix.reset()
        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate(frame.centerX() - source.width * scale / 2, frame.centerY() - source.height * scale / 2)
        startMatrix.set(imageMatrix)
        imageView.imageMatrix = imageMatrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event reaches the scale detector first, so pinches are tracked alongside dragging.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // When the first of two pointers lifts, the anchor moves to the pointer that
                // stays, so the next drag does not jump.
                val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            // Drags only with one finger and no pinch in progress. event.x reads pointer 0.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyMatrix()
            }
        }
        // Consumes the whole gesture so later moves and pointer events keep arriving.
        return true
    }

    /** Keeps the image covering the frame after a drag or a pinch. */
    private fun applyMatrix() {
        val source = bitmap ?: return
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageMatrix.mapRect(rect)
        // If the image ended narrower or shorter than the frame, it is scaled about the frame
        // centre by the ratio that closes the larger gap, then mapped again.
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            val scale = max(frame.width() / rect.width(), frame.height() / rect.height())
            imageMatrix.postScale(scale, scale, frame.centerX(), frame.centerY())
            rect.set(0f, 0f, source.width.toFloat(), source.height.toFloat())
            imageMatrix.mapRect(rect)
        }
        // The image is now at least frame-sized, so on each axis only one edge can lie inside the
        // frame. An image left at 80 with the frame left at 60 gives dx -20.
        val dx = when {
            rect.left > frame.left -> frame.left - rect.left
            rect.right < frame.right -> frame.right - rect.right
            else -> 0f
        }
        val dy = when {
            rect.top > frame.top -> frame.top - rect.top
            rect.bottom < frame.bottom -> frame.bottom - rect.bottom
            else -> 0f
        }
        imageMatrix.postTranslate(dx, dy)
        imageView.imageMatrix = imageMatrix
    }

    /** Dims everything outside the frame and outlines it. */
    private inner class FrameView(context: Context) : View(context) {
        private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            if (frame.isEmpty) return
            path.reset()
            // Even-odd filling makes the frame shape a hole in the full-view rectangle, so only
            // the area outside the frame is shaded.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (clipType == 1) {
                path.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW)
            } else {
                path.addRect(frame, Path.Direction.CW)
            }
            canvas.drawPath(path, shadePaint)
            linePaint.strokeWidth = borderWidth
            if (clipType == 1) {
                canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, linePaint)
            } else {
                canvas.drawRect(frame, linePaint)
            }
            if (clipType == 3) {
                for (i in 1..2) {
                    // Lines at one and two thirds: a frame starting at 60 and 960 wide gets x at
                    // 380 and 700.
                    val x = frame.left + frame.width() * i / 3
                    val y = frame.top + frame.height() * i / 3
                    canvas.drawLine(x, frame.top, x, frame.bottom, linePaint)
                    canvas.drawLine(frame.left, y, frame.right, y, linePaint)
                }
            }
        }
    }
}
