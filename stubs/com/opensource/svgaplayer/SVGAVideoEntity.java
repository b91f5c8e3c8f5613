// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android; JitPack only):
// an animation that was read, played as a placeholder of one colour and a fixed length.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int fps = 20;
    final int frames = 20;
    final int color;

    SVGAVideoEntity(int color) {
        this.color = color;
    }
}
