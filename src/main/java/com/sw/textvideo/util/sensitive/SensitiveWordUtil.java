package com.sw.textvideo.util.sensitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 本地敏感词检测（DFA 词树）。词表为小写简体，调用方先做 trim、小写与繁转简。
 */
public class SensitiveWordUtil {

    private static final String[] WORDS = {
            "赌博", "赌场", "网络赌博", "六合彩", "博彩",
            "毒品", "吸毒", "贩毒", "冰毒", "海洛因", "大麻", "摇头丸", "可卡因", "鸦片",
            "色情", "黄色网站", "裸体", "裸照", "卖淫", "嫖娼", "约炮", "援交", "淫秽", "porn", "nsfw",
            "枪支", "弹药", "炸药", "炸弹", "制造炸弹", "恐怖袭击", "恐怖分子", "爆炸物",
            "自杀", "自残", "杀人", "血腥", "虐杀", "砍头",
            "诈骗", "洗钱", "传销", "办证", "代开发票", "假币", "迷药", "窃听器"
    };

    private static final String END = "\u0000";
    private static Map<String, Object> tree;

    private static synchronized Map<String, Object> tree() {
        if (tree == null) {
            Map<String, Object> root = new HashMap<>();
            for (String word : WORDS) {
                Map<String, Object> node = root;
                for (int i = 0; i < word.length(); i++) {
                    String key = String.valueOf(word.charAt(i));
                    @SuppressWarnings("unchecked")
                    Map<String, Object> next = (Map<String, Object>) node.get(key);
                    if (next == null) {
                        next = new HashMap<>();
                        node.put(key, next);
                    }
                    node = next;
                }
                node.put(END, Boolean.TRUE);
            }
            tree = root;
        }
        return tree;
    }

    /**
     * 找出文本中所有敏感词（同一位置取最长匹配）。
     */
    public static SensitiveWordBean contains(String text) {
        Set<String> hits = new LinkedHashSet<>();
        if (text != null) {
            Map<String, Object> root = tree();
            int i = 0;
            while (i < text.length()) {
                int len = match(root, text, i);
                if (len > 0) {
                    hits.add(text.substring(i, i + len));
                    i += len;
                } else {
                    i++;
                }
            }
        }
        return hits.isEmpty() ? new SensitiveWordBean(false, null)
                : new SensitiveWordBean(true, new ArrayList<>(hits));
    }

    @SuppressWarnings("unchecked")
    private static int match(Map<String, Object> root, String text, int start) {
        Map<String, Object> node = root;
        int longest = 0;
        for (int i = start; i < text.length(); i++) {
            node = (Map<String, Object>) node.get(String.valueOf(text.charAt(i)));
            if (node == null) break;
            if (node.containsKey(END)) longest = i - start + 1;
        }
        return longest;
    }
}
