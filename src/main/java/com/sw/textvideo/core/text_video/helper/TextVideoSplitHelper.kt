/*
 * Cuts a block of text into short pieces for the text-video flow. `splitTextByParagraphs` is the
 * entry point: it splits on newlines and keeps lines of 10–249 characters whole. It cuts longer
 * lines either into fixed 10-character slices (`usingSubstringMethod`) or at sentence marks
 * (`usingSubstringBiaodian`), and joins shorter lines with the lines that follow them. Each piece
 * has its whitespace stripped by `removeN`. If an exception occurs, or nothing is produced, the
 * method falls back to cutting the whole text, or the `errorTextLast` snapshot, with the same two
 * cutters.
 */
package com.sw.textvideo.core.text_video.helper

import android.content.Context
import android.text.TextUtils

import java.util.regex.Pattern

/**
 * Description: 用于对文本去除标点符号以及按照规定文本长度裁切也
 */
class TextVideoSplitHelper(var context: Context) {

    /**
     * 字符串切割
     *
     * @param text 原始字符串
     * @return 切割后的列表
     */
    fun splitTextByParagraphs(text: String): ArrayList<String> {
        // `splitContentArrays` collects the returned pieces; `errorTextLast` is a snapshot that
        // the fallback paths re-cut when the main pass throws or yields nothing.
        var splitContentArrays: ArrayList<String> = arrayListOf()
        var errorTextLast = ""
        try {
            var allContentArrays: ArrayList<String>? = null

            try {
                // The result of `split` is cast to `ArrayList` so it can be changed in place
                // later; if this throws, the inner fallback split runs, and an exception there is
                // rethrown to the outer catch.
                allContentArrays = text.split("\n") as ArrayList<String>
            } catch (e: Exception) {
                try {
                    allContentArrays = text.split("[\\p{Punct}]") as ArrayList<String>
                } catch (e: Exception) {
                    throw (e)
                }
            }

            if (allContentArrays != null && allContentArrays.size > 0) {
                // `indices` is fixed when the loop starts, so pieces appended to
                // `allContentArrays` later are not visited here, though they still count in its
                // size and in the joins below.
                for (i in allContentArrays.indices) {
                    if (!TextUtils.isEmpty(allContentArrays[i])) {
                        // Lines under 10 chars go to the merge path below; lines of 250 and more are cut on their own.
                        if (10 <= allContentArrays[i].length && allContentArrays[i].length < 250) {
                            // A line of 10 to 249 characters is kept whole, with only its
                            // whitespace removed.
                            val rea = removeN(allContentArrays[i])
                            if (rea != null) {
                                splitContentArrays.add(rea)
                            }
                        } else if (allContentArrays[i].length >= 250) {
                            // Text without any punctuation is cut into 10-character slices;
                            // otherwise it is split after sentence marks.
                            splitContentArrays.addAll(if (!containsPunctuation(allContentArrays[i])) {
                                usingSubstringMethod(allContentArrays[i], 10)
                            } else {
                                usingSubstringBiaodian(allContentArrays[i])
                            })
                        } else {
                            // 过短的行与后续行拼接，直到长度满足要求
                            var errorPj = allContentArrays.getOrNull(i) ?: ""
                            // The range ends at `size` inclusive, so the last step flushes
                            // `errorPj`; e.g. lines "abc","defgh","ij" merge to "abcdefghij" (10
                            // characters), which is added, and the two merged lines are blanked.
                            for (element in i + 1..allContentArrays.size) {
                                if (errorPj.length >= 10) {
                                    break
                                }
                                if (allContentArrays.size <= element) {
                                    val rea = removeN(errorPj)
                                    if (rea != null) {
                                        splitContentArrays.add(rea)
                                    }
                                    break
                                }
                                // The length test uses the original short line plus the next line,
                                // not the accumulated `errorPj`; past 249 characters the next line
                                // is cut and its first piece is glued onto `errorPj`.
                                if (("" + allContentArrays[i] + allContentArrays[element]).length > 249) {
                                    if (!containsPunctuation(allContentArrays[element])) {
                                        val usingSubstringMethod = usingSubstringMethod(allContentArrays[element], 10)
                                        errorPj += usingSubstringMethod[0]
                                        if (errorPj.length >= 10) {
                                            splitContentArrays.add(errorPj)
                                            usingSubstringMethod.removeAt(0)
                                        }
                                        splitContentArrays.addAll(usingSubstringMethod)
                                        // The cut pieces are also appended to the source list, and
                                        // the consumed line is blanked, so the outer loop skips it
                                        // as empty.
                                        allContentArrays.addAll(usingSubstringMethod)
                                    } else {
                                        val usingSubstringBiaodian = usingSubstringBiaodian(allContentArrays[element])
                                        errorPj += usingSubstringBiaodian[0]
                                        if (errorPj.length >= 10) {
                                            splitContentArrays.add(errorPj)
                                            usingSubstringBiaodian.removeAt(0)
                                        }
                                        splitContentArrays.addAll(usingSubstringBiaodian)
                                        allContentArrays.addAll(usingSubstringBiaodian)
                                    }
                                    allContentArrays[element] = ""
                                    break
                                } else {
                                    errorPj += allContentArrays[element]
                                    // Blanking the merged line makes the outer loop treat it as
                                    // empty and skip it.
                                    allContentArrays[element] = ""
                                    if (errorPj.length >= 10) {
                                        val rea = removeN(errorPj)
                                        if (rea != null) {
                                            splitContentArrays.add(rea)
                                        }
                                    }
                                }
                            }
                        }
                        // 记录当前结果，供二次切割兜底
                        errorTextLast = if (splitContentArrays.size > 0) {
                            // Refreshed after every non-empty line, so a later exception can fall
                            // back to everything gathered so far, or to the source lines if
                            // nothing was gathered.
                            splitContentArrays.joinToString("")
                        } else {
                            allContentArrays.joinToString("")
                        }
                    }
                }
            } else {
                // Sentences are split on the full-width full stop, which is put back onto each
                // sentence before it is buffered.
                allContentArrays = text.split("。") as ArrayList<String>
                var builder = StringBuilder()
                for (i in allContentArrays.indices) {
                    if (!TextUtils.isEmpty(allContentArrays[i])) {
                        allContentArrays[i] = allContentArrays[i] + "。"
                        val bui = builder.append(allContentArrays[i])
                        // The buffer is flushed once it reaches 200 characters, or once its
                        // trimmed length reaches 10, whichever check hits first.
                        if (bui.length >= 200) {
                            val rea = removeN(builder.toString())
                            if (rea != null) {
                                splitContentArrays.add(rea)
                            }
                            builder.clear()
                        } else if (builder.toString().isNotEmpty() && builder.toString().trim().length >= 10) {
                            val rea = removeN(builder.toString())
                            if (rea != null) {
                                splitContentArrays.add(rea)
                            }
                            builder.clear()
                        }
                    }
                }
                // 记录当前结果，供二次切割兜底
                errorTextLast = allContentArrays.toString()
            }
        } catch (e: Exception) {
            // If the exception came before any piece was produced, the whole input is cut from
            // scratch.
            if (splitContentArrays.size == 0) {// 切割内容为空
                splitContentArrays = if (!containsPunctuation(text)) {
                    usingSubstringMethod(text, 10)
                } else {
                    usingSubstringBiaodian(text)
                }
            } else {
                // 存在未处理完成的长文本，二次切割处理
                val containsPunctuation = containsPunctuation(text)
                if (TextUtils.isEmpty(errorTextLast)) {
                    if (!containsPunctuation) {
                        splitContentArrays.addAll(usingSubstringMethod(text, 10))
                    } else {
                        splitContentArrays.addAll(usingSubstringBiaodian(text))
                    }
                } else {
                    // A non-empty snapshot is re-cut and its pieces are appended after the pieces
                    // already collected.
                    if (!containsPunctuation) {
                        errorTextLast?.let {
                            splitContentArrays.addAll(usingSubstringMethod(it, 10))
                        }
                    } else {
                        errorTextLast?.let {
                            splitContentArrays.addAll(usingSubstringBiaodian(it))
                        }
                    }
                }
            }
        }
        // 存在未处理完成的长文本，二次切割处理
        if (splitContentArrays.size == 0) {// 切割内容为空
            val containsPunctuation = containsPunctuation(text)
            // The same fallback runs after a pass that threw nothing but produced no pieces.
            if (TextUtils.isEmpty(errorTextLast)) {
                if (!containsPunctuation) {
                    splitContentArrays.addAll(usingSubstringMethod(text, 10))
                } else {
                    splitContentArrays.addAll(usingSubstringBiaodian(text))
                }
            } else {
                if (!containsPunctuation) {
                    errorTextLast?.let {
                        splitContentArrays.addAll(usingSubstringMethod(it, 10))
                    }
                } else {
                    errorTextLast?.let {
                        splitContentArrays.addAll(usingSubstringBiaodian(it))
                    }
                }
            }
        }
        return splitContentArrays
    }

    //检测标点符号
    fun containsPunctuation(input: String): Boolean {
        // `IsPunctuation` is the Unicode punctuation category, so full-width marks such as 。 and ！
        // count as well as ASCII ones.
        val pattern = Pattern.compile("[\\p{IsPunctuation}]")
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    /**
     *  去除换行空格
     */
    fun removeN(input: String?): String {
        // \\s*|\t|\r|\n 替换剔除空格换行符
        var dest = ""
        if (input != null) {
            // The `\s*` alternative matches every whitespace run, so all whitespace is removed; a
            // null input gives "".
            val p = Pattern.compile("\\s*|\t|\r|\n")
            val m = p.matcher(input)
            dest = m.replaceAll("")
        }
        return dest
    }

    /**
     * 过滤标点符号
     */
    fun fenN(input: String?): String {
        var dest = ""
        if (input != null) {
            // Only punctuation is removed; whitespace is kept.
            val p = Pattern.compile("[\\p{IsPunctuation}]")
            val m = p.matcher(input)
            dest = m.replaceAll("")
        }
        return dest
    }

    /**
     * 使用substring方法，按长度截取
     */
    fun usingSubstringMethod(text: String, length: Int): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        val strLen = text.length
        var index = 0
        // `length` must be positive, since `index` only grows by it; 25 characters with length 10
        // give slices of 10, 10 and 5, and each may shrink once whitespace is stripped.
        while (index < strLen) {
            val endIndex = index + length
            val sub: String = text.substring(index, Math.min(strLen, endIndex))
            val rea = removeN(sub)
            if (rea != null) {
                list.add(rea)
            }
            index = endIndex
        }
        return list
    }

    /**
     * 通过标点拆分
     */
    fun usingSubstringBiaodian(text: String): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        // The lookbehind splits after each mark and keeps it; "Hi. This is fine! Ok." gives "Hi."
        // (carried), then "Hi.Thisisfine!" is kept, and " Ok." is left over and becomes
        // "Hi.Thisisfine!Ok.".
        val deduction: List<String> =
            text.split(Regex("(?<=[?？!！.。])"))// 根据标点拆分
        // Pieces of 10 chars or fewer, counted before whitespace removal, are carried into the next
        // piece; what is left at the end joins the last kept piece.
        var short = ""
        for (item in deduction) {
            if ((short + item).length > 10) {
                val rea = removeN(short + item)
                if (rea != null) {
                    list.add(rea)
                }
                short = ""
            } else short += item
        }
        if (list.size > 0) list[list.size - 1] += removeN(short)
        // When no piece ever passes 10 characters, the original text is returned as one item, with
        // its whitespace untouched.
        if (list.size == 0) {// 拆分内容为空
            list.add(text)
        }
        return list
    }

}
