/*
 * Runs a step-by-step onboarding questionnaire. Pages are ConstraintLayout groups that are shown
 * one at a time by switching visibility. Each page types its prompt one character at a time and
 * then fades in its answer and Go/Skip buttons by chaining animator callbacks. Taps record the
 * answers in the questionN strings. The Go and Skip buttons move the flow along: page 0 → 1 → 2 →
 * (6 if "会" was picked) → 3 → (4 when enabled) → 5. Page 5 sends the answers through the view
 * model, runs a progress bar to 100 and then opens MainActivity.
 */
package com.sw.textvideo.core.guide_new

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.textvideo.R
import com.sw.textvideo.core.main.MainActivity
import com.sw.textvideo.databinding.ActivityGuideQuestionBinding
import com.sw.textvideo.util.video.MyStandardVideoController
import kotlin.random.Random

/**
 * Pages clGuide0 to clGuide6 share one binding, one Handler and the answer fields below.
 * Navigation depends on which showGuidePageN ran last, and no page stack is kept.
 */
class GuideQuestionActivity : BaseMvvmActivity<ActivityGuideQuestionBinding, GuideViewModel>() {
    override fun useEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_guide_question
    }

    override fun initIntentData() {

    }

    override fun initResume() {

    }


    override fun initView() {

    }

    /**
     * Entry point of the flow. Page 0 types its greeting and opens page 1 on its own, with no tap
     * needed.
     */
    override fun initData() {
        showGuidePage0()
    }

    /**
     * Listeners for pages 1 to 3 are attached here once, before any page is visible. Page 6
     * attaches its own listeners when it is shown.
     */
    override fun initListener() {
        listenerPage1()
        listenerPage2()
        listenerPage3()
    }

    override fun initResponseListener() {

    }

    /**
     * Counter for the page 5 bar, stepping from 0 to 100. Only page 5's runnable reads or changes
     * it.
     */
    private var progress = 0
    /**
     * 1 is the first sex option and 2 the second. 0 means nothing was tapped.
     */
    var sexSelect = 0
    var selectAge = 0
    /**
     * Holds the same 1 or 2 that isCanBuild gets on page 2. The branch to page 6 tests isCanBuild
     * only.
     */
    var selectVideoBuild = 0
    /**
     * 1 sends Go on page 2 to the problem checklist (page 6). Any other value, including 0 when
     * nothing was picked, goes straight to page 3.
     */
    var isCanBuild = 0

    /**
     * Created on the activity's main thread, so it uses the main looper. The progress updaters,
     * checkAllCompleted and page 5's bar post here, and onDestroy clears it.
     */
    private val handler = Handler()

    /**
     * Typewriter effect that adds one character every 100 ms and then calls onComplete. For
     * example, a 7-character prompt finishes about 700 ms after the call. It uses its own local
     * Handler, so removeCallbacksAndMessages on the field handler does not stop a typing run.
     */
    private fun showTextWithDelay(textView: TextView, text: String, onComplete: () -> Unit) {
        textView.text = ""
        val handler = Handler()
        var index = 0

        handler.post(object : Runnable {
            override fun run() {
                // The index lives in the enclosing call, so each run continues where the previous
                // post stopped. An empty text skips straight to onComplete on the first post.
                if (index < text.length) {
                    textView.append(text[index].toString())
                    index++
                    handler.postDelayed(this, 100) // 每个字符间隔100ms
                } else {
                    onComplete() // 文字全部显示完成后执行回调
                }
            }
        })
    }
    /**
     * Makes page 0 the only visible group, types the greeting built from the app name, then moves
     * to page 1.
     */
    private fun showGuidePage0() {
        binding.clGuide0.visibility = View.VISIBLE
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.GONE
        showTextWithDelay(binding.tvText0, "您好，我是您的${AppInfoUtils.getAppName(this)}\n请您先回答我几个问题") {
            // 所有文字显示完成后的操作
            showGuidePage1()
        }
    }


    /**
     * Shows page 1 and runs its reveal in steps. First the sex prompt is typed and both sex
     * buttons fade in over 1 s. After that the age prompt is typed and the four age buttons fade
     * in. Last, the Go and Skip buttons fade in.
     */
    private fun showGuidePage1() {
        binding.clGuide0.visibility = View.GONE
        binding.clGuide1.visibility = View.VISIBLE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.GONE
        val text3 = "请问您的性别是"
        showTextWithDelay(binding.tvText3, text3) {
            // 所有文字显示完成后的操作
            val alphaAnimator1: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvTextBoy, "alpha", 0f, 1f)
            alphaAnimator1.duration = 1000
            alphaAnimator1.start()
            val alphaAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(binding.tvTextGirl, "alpha", 0f, 1f)
            alphaAnimator2.duration = 1000
            alphaAnimator2.start()
            // Both sex fades start together and last 1000 ms, so listening on the second one alone
            // marks the end of the pair.
            alphaAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    //开始下一步

                    val text33 = "请问您所处的年龄是?"
                    showTextWithDelay(binding.tvTextAge, text33) {
                        val alphaAnimator1: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.tvAge1, "alpha", 0f, 1f)
                        alphaAnimator1.duration = 1000
                        alphaAnimator1.start()
                        val alphaAnimator2: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.tvAge2, "alpha", 0f, 1f)
                        alphaAnimator2.duration = 1000
                        alphaAnimator2.start()
                        val alphaAnimator3: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.tvAge3, "alpha", 0f, 1f)
                        alphaAnimator3.duration = 1000
                        alphaAnimator3.start()
                        val alphaAnimator4: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.tvAge4, "alpha", 0f, 1f)
                        alphaAnimator4.duration = 1000
                        alphaAnimator4.start()
                        // The four age fades run in parallel for the same duration, so the end of
                        // the fourth one triggers the Go/Skip reveal.
                        alphaAnimator4.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                //开始下一步
                                val alphaAnimator5: ObjectAnimator =
                                    ObjectAnimator.ofFloat(binding.tvGo1, "alpha", 0f, 1f)
                                alphaAnimator5.duration = 1000
                                alphaAnimator5.start()
                                val alphaAnimator6: ObjectAnimator =
                                    ObjectAnimator.ofFloat(binding.tvGo1Skip, "alpha", 0f, 1f)
                                alphaAnimator6.duration = 1000
                                alphaAnimator6.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })


                    }

                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


        }
    }

    /**
     * Each sex or age tap highlights the chosen option and stores its label in question1 or
     * question2. A later tap in the same group overwrites the earlier one.
     */
    private fun listenerPage1() {
        binding.tvTextBoy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectSexChoice(1)
                question1 = "男"

            }

        })
        binding.tvTextGirl.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectSexChoice(2)
                question1 = "女"
            }

        })
        binding.tvAge1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectAgeChoice(1)
                question2 = "22岁以下"
            }

        })
        binding.tvAge2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectAgeChoice(2)
                question2 = "23-35岁"

            }

        })
        binding.tvAge3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectAgeChoice(3)
                question2 = "36-50岁"

            }

        })
        binding.tvAge4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectAgeChoice(4)
                question2 = "50岁以上"

            }

        })
        // Go and Skip both open page 2, and neither of them checks whether a sex or age was
        // chosen.
        binding.tvGo1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                showGuidePage2()
            }

        })
        binding.tvGo1Skip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                showGuidePage2()
            }

        })

    }


    /**
     * Gives the picked age button the highlighted background and resets the other three, then
     * stores the index in selectAge. Values outside 1 to 4 match no branch and change nothing.
     */
    private fun selectAgeChoice(builds: Int) {
        when (builds) {
            1 -> {
                binding.tvAge1.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvAge2.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge3.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge4.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                selectAge = 1
            }

            2 -> {
                binding.tvAge1.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge2.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvAge3.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge4.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                selectAge = 2
            }

            3 -> {
                binding.tvAge1.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge2.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge3.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvAge4.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                selectAge = 3
            }

            4 -> {
                binding.tvAge1.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge2.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge3.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvAge4.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                selectAge = 4
            }
        }

    }

    /**
     * Same highlight scheme as the age picker but for two buttons. It stores 1 or 2 in sexSelect
     * and ignores any other value.
     */
    private fun selectSexChoice(builds: Int) {
        when (builds) {
            1 -> {

                binding.tvTextBoy.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvTextGirl.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                sexSelect = 1

            }

            2 -> {
                binding.tvTextBoy.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvTextGirl.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                sexSelect = 2

            }

        }

    }

    /**
     * Shows page 2. clGuide0 is left alone because page 1 already hid it. The yes/no buttons fade
     * in after the prompt, and then Go and Skip fade in.
     */
    private fun showGuidePage2() {
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.VISIBLE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.GONE
        val text22 = "请问您平时会制作视频吗？"
        showTextWithDelay(binding.tvText22, text22) {
            val alphaAnimator1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvTextRight, "alpha", 0f, 1f)
            alphaAnimator1.duration = 1000
            alphaAnimator1.start()
            val alphaAnimator2: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvTextFalse, "alpha", 0f, 1f)
            alphaAnimator2.duration = 1000
            alphaAnimator2.start()
            // Both answer fades run side by side for 1000 ms, so the end of the second one starts
            // the Go/Skip fade.
            alphaAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {

                    val alphaAnimator5: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.tvGo2, "alpha", 0f, 1f)
                    alphaAnimator5.duration = 1000
                    alphaAnimator5.start()
                    val alphaAnimator6: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.tvGo2Skip, "alpha", 0f, 1f)
                    alphaAnimator6.duration = 1000
                    alphaAnimator6.start()


                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


        }


    }

    /**
     * Yes/no taps set the highlight, the isCanBuild branch flag and question3 all together.
     */
    private fun listenerPage2() {
        binding.tvTextRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectVideoChoice(1)
                isCanBuild = 1
                question3 = "会"
            }

        })
        binding.tvTextFalse.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                selectVideoChoice(2)
                isCanBuild = 2
                question3 = "不会"

            }

        })
        binding.tvGo2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Only a "会" answer (1) leads to the problem checklist. Choosing "不会" or picking
                // nothing both go to page 3.
                if (isCanBuild == 1) {
                    showGuidePage6()
                } else {
                    showGuidePage3()
                }

            }

        })
        // Skip always goes to page 3, even if "会" was selected.
        binding.tvGo2Skip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                showGuidePage3()

            }

        })
    }

    /**
     * Highlights the chosen yes/no button and resets the other one, then stores 1 or 2 in
     * selectVideoBuild.
     */
    private fun selectVideoChoice(builds: Int) {
        when (builds) {
            1 -> {

                binding.tvTextRight.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvTextFalse.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                selectVideoBuild = 1

            }

            2 -> {
                binding.tvTextRight.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvTextFalse.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                selectVideoBuild = 2

            }

        }

    }


    /**
     * Checkbox states for the three page 6 answers. They start unchecked and each tap flips them.
     */
    var isSelect1 = false
    var isSelect2 = false
    var isSelect3 = false
    /**
     * Shows the problem checklist and fades in the three answers with Go/Skip after the prompt is
     * typed. The toggle listeners are attached here, which is why they are missing from
     * initListener.
     */
    private fun showGuidePage6() {
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.VISIBLE
        val text62 = "选择您现有存在的问题"
        showTextWithDelay(binding.tvText62, text62) {


            val alphaAnimator5: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvGo26, "alpha", 0f, 1f)
            alphaAnimator5.duration = 1000
            alphaAnimator5.start()
            val alphaAnimator6: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvGo6skip, "alpha", 0f, 1f)
            alphaAnimator6.duration = 1000
            alphaAnimator6.start()
            val alphaAnimator7: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvAnswer1, "alpha", 0f, 1f)
            alphaAnimator7.duration = 1000
            alphaAnimator7.start()
            val alphaAnimator8: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvAnswer2, "alpha", 0f, 1f)
            alphaAnimator8.duration = 1000
            alphaAnimator8.start()
            val alphaAnimator9: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvAnswer3, "alpha", 0f, 1f)
            alphaAnimator9.duration = 1000
            alphaAnimator9.start()


        }
        // Each tap flips the flag and swaps the left compound drawable between the checked and
        // unchecked icon. The text and the other drawables stay cleared to 0.
        binding.tvAnswer1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (isSelect1) {
                    binding.tvAnswer1.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_un_check, 0, 0, 0
                    )
                    isSelect1 = false
                } else {
                    binding.tvAnswer1.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_check, 0, 0, 0
                    )
                    isSelect1 = true
                }

            }

        })
        binding.tvAnswer3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (isSelect3) {
                    binding.tvAnswer3.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_un_check, 0, 0, 0
                    )
                    isSelect3 = false
                } else {
                    binding.tvAnswer3.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_check, 0, 0, 0
                    )
                    isSelect3 = true
                }

            }

        })
        binding.tvAnswer2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                if (isSelect2) {
                    binding.tvAnswer2.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_un_check, 0, 0, 0
                    )
                    isSelect2 = false
                } else {
                    binding.tvAnswer2.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_check, 0, 0, 0
                    )
                    isSelect2 = true
                }

            }

        })
        // Builds question6 from the checked boxes in the fixed order 1, 2, 3 with no separator.
        // For example, checking only 2 and 3 gives "总担心素材有版权问题播放、点赞、收入低". The page switch runs
        // first, but that is harmless because the answers are only read when page 5 opens.
        binding.tvGo26.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                showGuidePage3()
                if (isSelect1) {
                    question6 = "文案、背景音、人物配音做不好"
                }
                if (isSelect2) {
                    // Uses += so the text is appended to whatever question6 already holds. That is
                    // the empty string when box 1 is unchecked.
                    question6 += "总担心素材有版权问题"
                }
                if (isSelect3) {
                    question6 += "播放、点赞、收入低"
                }

            }

        })
        binding.tvGo6skip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                showGuidePage3()

            }

        })

    }


    /**
     * Shows page 3. It starts the looping guide video and an SVGA animation loaded from assets,
     * then types the question and fades in Go/Skip.
     */
    private fun showGuidePage3() {
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.VISIBLE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.GONE
        binding.vvCourse.setUrl("http://www.guide-video.example/chatVideo/text_to_video_guide.mp4") // 设置视频地址
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(null) //设置控制器
        binding.vvCourse.setLooping(true)
        // The video has to be started here or it does not play. Both page 3 buttons pause it
        // before leaving.
        binding.vvCourse.start() //开始播放，不调用则不自动播放
        controller.hide() // 隐藏控制器
// 异步解析 SVGA 文件
        SVGAParser(this).decodeFromAssets("guide_question_video.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaVideo.setVideoItem(videoItem)
                binding.svgaVideo.setLoops(-1) // 设置循环次数
                binding.svgaVideo.startAnimation()
            }

            override fun onError() {
                // 处理解析失败
            }
        })




        val text3Tip = "是否使用\n多模态图形引擎\n提升质量，开启一键成片功能?"
        showTextWithDelay(binding.tvText3Tip, text3Tip) {

            val alphaAnimator5: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvGo3, "alpha", 0f, 1f)
            alphaAnimator5.duration = 1000
            alphaAnimator5.start()
            val alphaAnimator6: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.tvGo3Skip, "alpha", 0f, 1f)
            alphaAnimator6.duration = 1000
            alphaAnimator6.start()


        }

    }

    /**
     * Go runs the fake engine setup (page 4), which reaches page 5 by itself once every counter
     * completes. Skip jumps straight to page 5.
     */
    private fun listenerPage3() {
        binding.tvGo3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                //选择开启

                binding.vvCourse.pause()
                showGuidePage4()
                question4 = "是"


            }

        })
        binding.tvGo3Skip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                //跳过
                binding.vvCourse.pause()
                // question4 must be set before showGuidePage5 because that page sends the answers
                // immediately.
                question4 = "否"
                showGuidePage5()

            }

        })

    }

    /**
     * Shows page 4, where six percentage labels each count to 100% over a different whole number
     * of seconds. The flow moves on only when all six have finished.
     */
    private fun showGuidePage4() {
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.VISIBLE
        binding.clGuide5.visibility = View.GONE
        binding.clGuide6.visibility = View.GONE

        val progressTextViews = listOf(
            binding.tvShow1Process,
            binding.tvShow2Process,
            binding.tvShow3Process,
            binding.tvShow4Process,
            binding.tvShow5Process,
            binding.tvShow6Process
        )

        // With count 6 and range 5 to 10 inclusive there are exactly six values, so the result is
        // always some order of 5, 6, 7, 8, 9 and 10 seconds. The slowest counter finishes after
        // about 10 s.
        val times = generateUniqueRandomTimes(6, 5, 10)

        startProgressUpdater(binding.tvShow1Process, times[0] * 1000L, binding.ivLoad1)
        startProgressUpdater(binding.tvShow2Process, times[1] * 1000L, binding.ivLoad2)
        startProgressUpdater(binding.tvShow3Process, times[2] * 1000L, binding.ivLoad3)
        startProgressUpdater(binding.tvShow4Process, times[3] * 1000L, binding.ivLoad4)
        startProgressUpdater(binding.tvShow5Process, times[4] * 1000L, binding.ivLoad5)
        startProgressUpdater(binding.tvShow6Process, times[5] * 1000L, binding.ivLoad6)
    }

    /**
     * Every runnable started by startProgressUpdater is added here so it can be removed from the
     * handler.
     */
    private val runnables = mutableListOf<Runnable>()

    /**
     * Shows elapsed time as a percentage of totalDurationMs and re-posts itself about 100 times.
     * At 100% it shows ivLoad and reports completion once. For example, with 7000 ms the interval
     * is 70 ms, and after 3500 ms the label shows 50%.
     */
    private fun startProgressUpdater(progressTextView: TextView, totalDurationMs: Long, ivLoad: ImageView) {
        val startTime = System.currentTimeMillis()
        val updateIntervalMs = totalDurationMs / 100
        val runnable = object : Runnable {
            override fun run() {
                val elapsedTime = System.currentTimeMillis() - startTime
                // Progress comes from wall-clock time rather than a tick count, so late posts do
                // not slow the counter. The cap keeps overshoot at 100%.
                val progress = ((elapsedTime * 100) / totalDurationMs).toInt().coerceAtMost(100)
                progressTextView.text = "$progress%"
                if (progress < 100) {
                    // For durations under 100 ms the integer division gives an interval of 0, so a
                    // 1 ms floor is used instead.
                    handler.postDelayed(this, updateIntervalMs.coerceAtLeast(1))
                } else {
                    // No re-post is pending at this point, so this only makes sure the runnable
                    // stops. The important effect is that checkAllCompleted runs exactly once per
                    // updater.
                    handler.removeCallbacks(this)
                    ivLoad.visibility = View.VISIBLE
                    checkAllCompleted()
                }
            }
        }
        // The first run is synchronous, so the label shows 0% at once instead of waiting one
        // interval.
        runnable.run()
        runnables.add(runnable)
    }

    /**
     * Draws a new value from min to max, both included, until it finds one not used yet. Count
     * must not be larger than max - min + 1, or the do-while loop never ends.
     */
    private fun generateUniqueRandomTimes(count: Int, min: Int, max: Int): List<Int> {
        val uniqueTimes = mutableSetOf<Int>()
        val result = mutableListOf<Int>()
        for (i in 0 until count) {
            var randomTime: Int
            do {
                randomTime = Random.nextInt(min, max + 1)
            } while (uniqueTimes.contains(randomTime))
            uniqueTimes.add(randomTime)
            result.add(randomTime)
        }
        return result
    }
    private fun cancelAllProgressUpdaters() {
        for (runnable in runnables) {
            handler.removeCallbacks(runnable)
        }
        runnables.clear()
    }

    /**
     * Number of page 4 counters that have reached 100%. Page 5 opens when it hits 6.
     */
    private var completedCount = 0

    /**
     * Answer labels sent to the view model, in the order question1 to question6. The empty string
     * means not answered.
     */
    var question1 = ""
    var question2 = ""
    var question3 = ""
    var question4 = ""
    var question5 = ""
    var question6 = ""

    /**
     * Called by each finishing updater on the main thread, so the count needs no locking. The
     * sixth call moves the flow on.
     */
    private fun checkAllCompleted() {
        completedCount++
        if (completedCount == 6) {
            // The handler is cleared before page 5 posts its own runnable. In the reverse order
            // the clear would also remove the new progress bar runnable.
            handler.removeCallbacksAndMessages(null)
            showGuidePage5()
            runnables.clear()
        }
    }

    /**
     * Shows page 5, sends the collected answers, then advances the bar by 1 every 50 ms. It
     * reaches 100 after about 5 s and then opens MainActivity.
     */
    private fun showGuidePage5() {
        binding.clGuide1.visibility = View.GONE
        binding.clGuide2.visibility = View.GONE
        binding.clGuide3.visibility = View.GONE
        binding.clGuide4.visibility = View.GONE
        binding.clGuide5.visibility = View.VISIBLE
        binding.clGuide6.visibility = View.GONE
        // Runs before the bar starts, so it sends the answer values as they are when page 5 opens.
        // Later taps are not sent.
        sendGuideDate()

        // 进度条动画逻辑
        val runnable = object : Runnable {
            override fun run() {
                // When progress is already 100 the first post goes straight to the navigation
                // branch.
                if (progress < 100) {
                    progress++
                    binding. progressBar.setProgress(progress)
                    handler.postDelayed(this, 50) // 延迟50毫秒后更新进度
                    binding.tvText52.text = "$progress%"
                } else {
                    // 进度为100%之后的逻辑
                    startActivity(MainActivity::class.java)
                    // Finishes this activity so that Back from MainActivity does not return to the
                    // questionnaire.
                    finish()

                }
            }
        }
        handler.post(runnable) // 开始更新进度
    }

    private fun listenerPage5() {
        binding.tvGo3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {

            }

        })
    }


    /**
     * Stops and releases the video player, then drops every pending callback on the shared handler
     * so no updater or bar step runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.vvCourse.release()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends nothing when all six answers are empty, as happens when every page was skipped without
     * a selection. Otherwise every answer is sent, including the empty ones.
     */
    private fun sendGuideDate() {
        if (question1.isEmpty() && question2.isEmpty() && question3.isEmpty()
            && question4.isEmpty() && question5.isEmpty() && question6.isEmpty()
        ) {
            return
        }
        viewModel.sendGuideData(question1, question2, question3, question4, question5, question6)
    }

}
