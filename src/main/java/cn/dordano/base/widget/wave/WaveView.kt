/*
 * Draws one or two filled waves, read from XML attributes, and animates them sideways by shifting
 * their phase. The init block reads the attributes. onMeasure may size a wrap_content height.
 * onLayout fixes the water level Y, fills in each wave length and start offset from the width,
 * then restarts the animator if running is set. Each animator frame goes through updatePhases,
 * which moves phase and phase2 and posts an invalidate. onDraw then rebuilds the shared path,
 * second wave first and first wave on top.
 */
package cn.dordano.base.widget.wave

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import cn.dordano.base.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * 波浪 View
 *
 * 思路：
 *  - 用 正弦/余弦 曲线或二次贝塞尔曲线 + 控件上/下边界组成闭合 path，通过 path 进行填充颜色。
 *  - 波浪移动效果的实现：动画不断改变相位(phase)，使曲线水平移动。
 *  - 关键点 offset：
 *      - y = waterLevelY + amplitude * sin(2π / waveLength * x - offset / waveLength * 2π)
 *      - offset = 初始偏移 ± phase，改变它水平面波浪会水平移动；
 *      - 改变波长，扩大或缩小波浪宽度；
 *      - 改变振幅，控制波浪高低即 y 值。
 *  - onMeasure：
 *      - 高度为 wrap_content 且设置了 waterLevelHeight 时，高度 = waterLevelHeight + 最大振幅。
 *  - onLayout：
 *      - 控制波浪在控件中的位置，可以 waterLevelHeight 设置。
 *      - 按宽度补全波长与初始偏移。
 *      - 需要时开启动画，用于改变相位。
 *  - onDraw：
 *      - 首先绘制第二条波，再绘制第一条波。
 */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    View(context, attrs, defStyleAttr) {
    /** 驱动相位变化的动画 */
    private var animator: ValueAnimator? = null
    /**
     * Both sizes are copied from the measured size in onLayout and bound the path built in
     * buildWavePath.
     */
    private var viewWidth = 0 // onLayout
    private var viewHeight = 0 // onLayout
    private var waterLevelY = 0f // onLayout 水平面在 view 中的 y 坐标
    /**  Phase(相位) 改变可使波浪移动
     * 详见：关键点 offset */
    private var phase = 0f
    /**
     * Phase of the second wave; it advances cycleDuration / cycleDuration2 times as fast as phase
     * and wraps at waveLength2.
     */
    private var phase2 = 0f
    /**  Base_Phase(基础相位)
     * 每轮动画结束或重复时记录当前 phase，作为下一轮动画的起点，可避免重构动画对象 */
    private var basePhase = 0f
    /**
     * Start point for phase2 in the current animator cycle, saved together with basePhase.
     */
    private var basePhase2 = 0f
    /**
     * Zero selects the default placement in onLayout; otherwise it is measured from the top for
     * LOCATION_TOP and from the bottom for any other location.
     */
    private var waterLevelHeight = 0f // 波浪预期高度
    /**
     * Only a value above 1 draws the second wave and lets onLayout derive its length and offset.
     */
    private var waveCount = 0 // 波浪条数
    /**
     * One animator cycle shifts the first wave by a full waveLength, so speed is waveLength /
     * cycleDuration, e.g. 1080 px over 5000 ms is 216 px/s.
     */
    private var cycleDuration = 0 // 周期时长，控制动画的播放时长，也直接影响波浪移动速度
    /**
     * Scales the second wave's step: with 5000 and 2500, phase2 advances twice as far per frame as
     * phase.
     */
    private var cycleDuration2 = 0
    private var waveColor = 0 // 波浪颜色
    private var waveColor2 = 0
    /**  Wave_Amplitude(波幅) 控制波浪的高度
     * 详见：关键点 offset */
    private var waveAmplitude = 0f
    private var waveAmplitude2 = 0f
    /**  Wave_Length(波长) 控制波浪的宽度
     * 详见 关键点 offset */
    private var waveLength = 0f
    private var waveLength2 = 0f
    /** wave_length_percent(波长百分比)
     * 未设置 waveLength 时，waveLength = width * waveLengthPercent */
    private var waveLengthPercent = 0f
    private var waveLengthPercent2 = 0f
    /** Wave_def_offset(波初始位置偏移) 控制波初始位置偏移
     * 详见 关键点 offset */
    private var waveDefOffset = 0f
    private var waveDefOffset2 = 0f
    /** wave_def_offset_percent(波初始位置偏移百分比)
     * 未设置 waveDefOffset 时，waveDefOffset = waveLength * waveDefOffsetPercent */
    private var waveDefOffsetPercent = 0f
    private var waveDefOffsetPercent2 = 0f
    /**  direction(移动方向) 控制波浪移动方向
     * 详见 关键点 offset */
    private var moveDirection = 0
    /**  Wave_Location(波浪位置) 控制波浪在控件中的位置（上或下） */
    private var waveLocation = 0
    /**  draw_mode(画波方式) 二次贝塞尔曲线、正弦或余弦 */
    private var drawMode = 0
    /**
     * The wanted animation state rather than whether an animator exists; it survives detach so
     * onLayout can restart, and updatePhases drops frames while it is false.
     */
    private var running = false
    /**
     * One paint serves both waves; onDraw sets its color before each drawPath.
     */
    private lateinit var paint: Paint
    /**
     * A single Path reused for both waves; buildWavePath resets it, so each result must be drawn
     * before the next build, as onDraw does.
     */
    private val path: Path
    /** 获取二次曲线控制点的纵向偏移，偶数段与奇数段方向相反 */
    private fun getAmplitude(amplitude: Float, x: Int): Float {
        // Even segments bend down on screen and odd ones up. The control point sits at twice the
        // amplitude because a quadratic curve's midpoint reaches half the control offset: control
        // at 60 gives a crest of 30.
        val direction = if (x % 2 == 0) 1 else -1
        return amplitude * direction * 2
    }

    /** 根据 x 坐标，计算 y 值 */
    private fun getWaveY(waveLength: Float, amplitude: Float, offset: Float, x: Int): Float {
        // A zero amplitude gives a straight line at the water level.
        if (amplitude == 0f) return waterLevelY
        // Converts the pixel offset to radians, e.g. offset 50 with waveLength 200 gives π/2.
        val shift = offset / waveLength * Math.PI * 2
        val omega = Math.PI * 2 / waveLength
        val angle = omega * x - shift
        var isAdd = 0.0
        when (drawMode) {
            // DRAW_MODE_QUAD never reaches here; any other unknown mode leaves isAdd at 0 and
            // draws a flat line.
            DRAW_MODE_SIN -> isAdd = sin(angle)
            DRAW_MODE_COS -> isAdd = cos(angle)
        }
        // Screen Y grows downward, so a positive sine value lowers the curve.
        return (waterLevelY + amplitude * isAdd).toFloat()
    }

    /** 构建单条波浪的闭合 path */
    private fun buildWavePath(waveLength: Float, amplitude: Float, offset: Float, phase: Float): Path {
        path.reset()
        // For DIRECTION_LEFT the phase is subtracted and for any other direction it is added, so
        // phase always grows while the direction chooses the sign.
        val OFFSET = if (moveDirection == DIRECTION_LEFT) -phase else phase
        val finalOffset = offset + OFFSET

        if (drawMode == DRAW_MODE_QUAD) {
            val halfWave = waveLength / 2
            /*
             * |-----|-----|-----|-----|
             * 0                    width
             * |--|--|--|--|--|--|--|--|
             * -waveLength          2waveLength
             * 以左边偏移一个 waveLength 开始，循环次数多加 2
             */
            var startX = finalOffset % waveLength
            // Keeps startX in [0, waveLength), e.g. offset -50 with waveLength 200 gives -50 % 200
            // = -50, then 150.
            if (startX < 0) startX += waveLength // 偏移动画，重头画
            // Starting one full wavelength left of startX puts the first point in [-waveLength,
            // 0), so the left edge is always covered.
            path.moveTo(startX - halfWave * 2, waterLevelY) // 从头（startX - 一个周期）开始画

            // Counts the half-wave segments. For example, width 1080 and halfWave 100 give 11 + 2
            // = 13 segments, 1300 px from a start of at least -200, which reaches past 1080.
            val quads = (viewWidth / halfWave + 1).toInt() + 2
            for (index in 0 until quads) {
                val amplitudeY = getAmplitude(amplitude, index)
                path.rQuadTo(halfWave / 2, amplitudeY, halfWave, 0f)
            }
        } else {
            // With no moveTo the contour starts at (0,0). That point and the closing edge both lie
            // on the left border, so no extra area is filled. The last curve point is at viewWidth
            // - 1.
            for (index in 0 until viewWidth) {
                val y = getWaveY(waveLength, amplitude, finalOffset, index)
                path.lineTo(index.toFloat(), y)
            }
        }

        // Closing through the top or bottom corners decides which side of the curve gets filled.
        when (waveLocation) {
            LOCATION_TOP -> { // 上半补片
                path.lineTo(viewWidth.toFloat(), 0f)
                path.lineTo(0f, 0f)
            }
            else -> { // 下半补片
                path.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
                path.lineTo(0f, viewHeight.toFloat())
            }
        }
        path.close()
        return path
    }

    /** 开始/恢复动画 */
    fun startAnimation() {
        // A zero waveLength would make a zero-length animation, so it returns; before onLayout
        // this is the case unless a waveLength attribute was set.
        var wave = waveLength
        if (wave == 0f) return
        if (animator != null) return // 运行中
        // Animates from 0 to waveLength, so one cycle shifts the first wave by exactly one
        // wavelength.
        animator = ValueAnimator.ofFloat(0f, wave)
        animator!!.interpolator = LinearInterpolator() // 线性插值，恒速
        animator!!.addUpdateListener { animation: ValueAnimator ->
            updatePhases(this, animation)
        }
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Called after cancel too, so stop followed by start resumes from the last phase
                // instead of jumping back.
                basePhase = phase
                basePhase2 = phase2
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                // Each repeat restarts animatedValue at 0; saving the current phase as the base
                // keeps motion continuous.
                basePhase = phase
                basePhase2 = phase2
            }
        })
        animator!!.duration = cycleDuration.toLong()
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.start()
        running = true
    }

    /** 停止动画 */
    fun stopAnimation() {
        // Clearing running keeps onLayout from restarting the animation and makes updatePhases
        // ignore stray frames.
        if (animator != null) {
            animator!!.cancel()
            animator = null
            running = false
        }
    }

    /** 离开窗口时停止动画；running 保留，重新布局时恢复 */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        // Nulling lets startAnimation build a new animator later, since it returns early while one
        // exists.
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The second wave is drawn first so the first wave paints over it.
        if (waveCount > 1) { // 画第二条波
            paint.color = waveColor2
            canvas.drawPath(
                buildWavePath(waveLength2, waveAmplitude2, waveDefOffset2, phase2),
                paint
            )
        }
        paint.color = waveColor
        canvas.drawPath(
            buildWavePath(waveLength, waveAmplitude, waveDefOffset, phase),
            paint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // 根据两个波浪的振幅，获得静止时的 Y 值
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // 配置 waterLevelHeight 属性可让波浪位置不在默认处
        waterLevelY = if (waterLevelHeight == 0f) {
            // 默认实现，不同 WaveLocation 有不同渲染方式
            when (waveLocation) {
                // The water level sits the larger amplitude above the bottom, so the curve spans
                // exactly the bottom 2A, e.g. height 200 and amplitudes 30 and 20 give 170.
                LOCATION_TOP -> {
                    // 微调一下，不然波浪框边缘可能会看不到
                    val amplitude = waveAmplitude.coerceAtLeast(waveAmplitude2)
                    measuredHeight - amplitude
                }
                else -> waveAmplitude.coerceAtLeast(waveAmplitude2)
            }
        } else {
            // 自定义实现，不同 WaveLocation 有不同渲染方式
            when (waveLocation) {
                // For example, height 300 and waterLevelHeight 100 give Y 100 at the top location
                // and Y 200 otherwise.
                LOCATION_TOP -> waterLevelHeight
                else -> measuredHeight - waterLevelHeight
            }
        }
        // 根据宽度决定 waveLength
        if (waveLength == 0f) {
            // For example, width 1080 with percent 1 gives 1080; this runs only while the value is
            // still 0, so later layouts keep it.
            waveLength = viewWidth * waveLengthPercent
        }
        if (waveDefOffset == 0f) {
            // For example, waveLength 1080 with percent 0.25 gives an offset of 270.
            waveDefOffset = waveLength * waveDefOffsetPercent
        }
        if (waveCount > 1) {
            if (waveLength2 == 0f) {
                waveLength2 = viewWidth * waveLengthPercent2
            }
            if (waveDefOffset2 == 0f) {
                waveDefOffset2 = waveLength2 * waveDefOffsetPercent2
            }
        }
        // 开始动画（很重要，放在最后）
        if (running) startAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Changes the layout params for later passes only; this pass keeps the width super just
        // measured.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // For example, waterLevelHeight 100 and amplitudes 30 and 20 give a height of 130.
            // With waterLevelHeight 0 the size from super stays.
            if (waterLevelHeight > 0) {
                val amplitude = waveAmplitude.coerceAtLeast(waveAmplitude2)
                val newHeight = (waterLevelHeight + amplitude).toInt()
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), newHeight)
            }
        }
    }

    companion object {
        /** 波浪方向-左、右 */
        const val DIRECTION_LEFT = -0x1
        const val DIRECTION_RIGHT = -0x2
        /** 波浪位置-上、下 */
        const val LOCATION_TOP = -0x1
        const val LOCATION_BOTTOM = -0x2
        /** 波浪曲线绘制模式-二次函数、正弦、余弦 */
        const val DRAW_MODE_QUAD = -0x1
        const val DRAW_MODE_SIN = -0x2
        const val DRAW_MODE_COS = -0x3
        /**
         * Runs on each animator frame with the view passed in, writing its private phase fields.
         */
        private fun updatePhases(waveView: WaveView, animation: ValueAnimator) {
            // 避免动画已停止，却还更新一波相位的情况（保底）
            if (!waveView.running) return
            val value = (animation.animatedValue as Float)
            // 实现波浪位移动画效果，就是通过改变 phase 造成的
            if (waveView.waveCount > 1) {
                // For example, cycleDuration 5000, cycleDuration2 2500 and value 100 move phase2
                // to basePhase2 + 200.
                waveView.phase2 = waveView.basePhase2 + waveView.cycleDuration * value / waveView.cycleDuration2
                if (waveView.phase2 >= waveView.waveLength2) {
                    // Wrapping by whole wavelengths leaves the drawing unchanged, e.g. 250 with
                    // waveLength2 200 becomes 50.
                    waveView.phase2 %= waveView.waveLength2
                }
            }
            waveView.phase = waveView.basePhase + value
            if (waveView.phase >= waveView.waveLength) { // 每个 wave 是独立运动的
                waveView.phase %= waveView.waveLength
            }
            // 调用 draw 方法绘制图形
            waveView.postInvalidate()
        }
    }

    init {
        // 数据来源
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
        waterLevelHeight = attributes.getDimension(R.styleable.WaveView_waterLevelHeight, 0f)
        waveCount = attributes.getInteger(R.styleable.WaveView_waveCount, 1)
        cycleDuration = attributes.getInteger(R.styleable.WaveView_cycleDuration, 5000)
        // Defaults to cycleDuration, so both waves then step the same number of pixels per frame.
        cycleDuration2 = attributes.getInteger(R.styleable.WaveView_cycleDuration2, cycleDuration)
        waveColor = attributes.getColor(R.styleable.WaveView_waveColor, -0x77e16f01)
        waveColor2 = attributes.getColor(R.styleable.WaveView_waveColor2, -0x77e16f01)
        waveAmplitude = attributes.getDimension(R.styleable.WaveView_waveAmplitude, 30f)
        waveAmplitude2 = attributes.getDimension(R.styleable.WaveView_waveAmplitude2, 30f)
        waveLength = attributes.getDimension(R.styleable.WaveView_waveLength, 0f)
        waveLength2 = attributes.getDimension(R.styleable.WaveView_waveLength2, 0f)
        waveLengthPercent = attributes.getFloat(R.styleable.WaveView_waveLengthPercent, 1f)
        waveLengthPercent2 = attributes.getFloat(R.styleable.WaveView_waveLengthPercent2, 1f)
        waveDefOffset = attributes.getDimension(R.styleable.WaveView_waveDefOffset, 0f)
        waveDefOffset2 = attributes.getDimension(R.styleable.WaveView_waveDefOffset2, 0f)
        waveDefOffsetPercent = attributes.getFloat(R.styleable.WaveView_waveDefOffsetPercent, 0f)
        waveDefOffsetPercent2 = attributes.getFloat(R.styleable.WaveView_waveDefOffsetPercent2, 0f)
        moveDirection = attributes.getInt(R.styleable.WaveView_moveDirection, DIRECTION_RIGHT)
        waveLocation = attributes.getInt(R.styleable.WaveView_waveLocation, LOCATION_BOTTOM)
        drawMode = attributes.getInt(R.styleable.WaveView_drawMode, DRAW_MODE_QUAD)
        // Defaults to true, so the first layout starts the animation.
        running = attributes.getBoolean(R.styleable.WaveView_startAnim, true)
        attributes.recycle()
        // 配置画笔
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // 准备画
        path = Path()
    }
}
