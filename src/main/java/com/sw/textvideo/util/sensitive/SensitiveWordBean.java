/*
 * Immutable result of a sensitive-word check. SensitiveWordUtil.contains gives a null list when
 * nothing matched, so callers should test isFlag before reading getSensitiveWords.
 */
package com.sw.textvideo.util.sensitive;

import java.util.List;

/**
 * 敏感词检测结果：flag 为是否命中，sensitiveWords 为命中的词（未命中时为 null）。
 */
public class SensitiveWordBean {
    private final boolean flag;
    private final List<String> sensitiveWords;

    public SensitiveWordBean(boolean flag, List<String> sensitiveWords) {
        this.flag = flag;
        this.sensitiveWords = sensitiveWords;
    }

    public boolean isFlag() {
        return flag;
    }

    public List<String> getSensitiveWords() {
        return sensitiveWords;
    }
}
