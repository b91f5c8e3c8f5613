/*
 * Integer codes 1 to 5 telling apart the chat, copywriting, tool and painting contexts.
 */
package com.sw.textvideo.core.creativity.optimize;

public interface AIType {
    int MAIN_CHAT = 1;        //文本-对话
    int ASSISTANT_CHAT = 2;                //我的助手-对话
    int AI_CREATE = 3;                        //AI文案-右侧的文本
    int TOOL_CHAT = 4;      //对话工具类-如：AI文案中修改部分的交互
    int ASSISTANT_PAINT = 5;  //我的助手-绘画
}
