/*
 * Rewrites every CSS-style "color: rgb(r, g, b)" declaration in a string so the colour stays
 * readable on a dark or light background. replaceColors hands the input to each rule in rules.
 * RegexColorReplacement finds the declarations and pairs each parsed RgbColor with its character
 * range, and the shared DefaultReplacement code splices in the adjusted colours.
 * RgbColor.adjustLightness converts to HslColor, clamps lightness and converts back. A rule keeps
 * its current input in a field, so setSource has to run before applyDefault on the same rule.
 */
package app.common;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ColorReplacer {
    public static final ColorReplacer INSTANCE = new ColorReplacer();
    /**
     * Used channel by channel when a matched number cannot be parsed, so an unreadable value
     * becomes 0.
     */
    public static final RgbColor fallbackColor = new RgbColor(0, 0, 0);
    /**
     * One shared RegexColorReplacement whose source field is overwritten on every replaceColors
     * call.
     */
    public static final List rules = CollectionsKt.listOf(new RegexColorReplacement());

    public static final RgbColor getFallbackColor() {
        return fallbackColor;
    }

    /**
     * Each rule is given the original source rather than the previous rule's output, so result is
     * whatever the last rule returns. With no matches the input comes back unchanged.
     */
    public final String replaceColors(String source, boolean preferDark) {
        Intrinsics.checkNotNullParameter(source, "source");
        String result = source;
        Iterator iterator = rules.iterator();

        while (iterator.hasNext()) {
            Replacement rule = (Replacement) iterator.next();
            rule.setSource(source);
            result = rule.applyDefault(preferDark);
        }

        return result;
    }

    /**
     * Pairs an inclusive character range in the source with the colour parsed from that range.
     * Equality and hashing use both fields.
     */
    public static final class ColorReplacement {
        public final IntRange range;
        public final RgbColor color;

        public ColorReplacement(IntRange range, RgbColor color) {
            Intrinsics.checkNotNullParameter(range, "range");
            Intrinsics.checkNotNullParameter(color, "color");
            this.range = range;
            this.color = color;
        }

        public final RgbColor getColor() {
            return this.color;
        }

        public final IntRange getRange() {
            return this.range;
        }

        @Override
        public String toString() {
            return "ColorReplacement(range=" + this.range + ", color=" + this.color + ")";
        }

        @Override
        public int hashCode() {
            int result = this.range.hashCode();
            result = result * 31 + this.color.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ColorReplacement) {
                    ColorReplacement other = (ColorReplacement) o;
                    if (Intrinsics.areEqual(this.range, other.range)) {
                        if (Intrinsics.areEqual(this.color, other.color)) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A rule that finds colour declarations in its current source and builds the rewritten string;
     * applyDefault feeds findMatches into applyTo.
     */
    public interface Replacement {
        List findMatches();

        String applyTo(List replacements, boolean preferDark);

        String applyDefault(boolean preferDark);

        String getSource();

        void setSource(String source);

        /**
         * Shared method bodies for Replacement, taking the implementing rule as owner.
         */
        abstract class DefaultReplacement {
            public static String applyTo(Replacement owner, List replacements, boolean preferDark) {
                Intrinsics.checkNotNullParameter(replacements, "receiver");
                String result = owner.getSource();

                // Splices from the last match backwards, because each replacement can change the
                // string's length. Replacing an early match first would shift the ranges of all
                // later matches, while going in reverse leaves the earlier ranges pointing at the
                // right text.
                for (ColorReplacement replacement : (List<ColorReplacement>) CollectionsKt.reversed(replacements)) {
                    // The whole declaration, including "color:", is replaced with
                    // RgbColor.toString. The output is therefore always the compact
                    // "color:rgb(r,g,b)" with no spaces.
                    result = StringsKt.replaceRange(result, replacement.getRange(), replacement.getColor().adjustLightness(preferDark).toString()).toString();
                }

                return result;
            }

            public static String applyDefault(Replacement owner, boolean preferDark) {
                return owner.applyTo(owner.findMatches(), preferDark);
            }
        }
    }

    public static final class RegexColorReplacement implements Replacement {
        /**
         * Starts empty and is replaced by setSource before each use; findMatches and applyTo both
         * read it.
         */
        public String source = "";

        @Override
        public String getSource() {
            return this.source;
        }

        @Override
        public void setSource(String source) {
            Intrinsics.checkNotNullParameter(source, "<set-?>");
            this.source = source;
        }

        @Override
        public List findMatches() {
            // Matches only lower-case declarations with non-negative decimal integers and allows
            // whitespace around every token. For example, "color : rgb( 10 ,20, 30 )" matches with
            // groups 10, 20 and 30.
            Iterable matches = SequencesKt.asIterable(new Regex("color\\s*:\\s*rgb\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)").findAll(this.getSource(), 0));
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));

            for (MatchResult match : (Iterable<MatchResult>) matches) {
                list.add(new ColorReplacement(match.getRange(), this.parseColor(match)));
            }

            return list;
        }

        @Override
        public String applyTo(List replacements, boolean preferDark) {
            return Replacement.DefaultReplacement.applyTo(this, replacements, preferDark);
        }

        @Override
        public String applyDefault(boolean preferDark) {
            return Replacement.DefaultReplacement.applyDefault(this, preferDark);
        }

        public final RgbColor parseColor(MatchResult matchResult) {
            // The pattern always has three groups, so groupValues holds the whole match plus
            // three; the size check only matters for a match from some other pattern.
            if (matchResult.getGroupValues().size() < 4) {
                return ColorReplacer.getFallbackColor();
            } else {
                // toIntOrNull returns null for digit strings too long for an Int, and that channel
                // then takes the fallback value 0.
                Integer parsed = StringsKt.toIntOrNull((String) matchResult.getGroupValues().get(1));
                int red = parsed != null ? parsed : ColorReplacer.getFallbackColor().getRed();
                parsed = StringsKt.toIntOrNull((String) matchResult.getGroupValues().get(2));
                int green = parsed != null ? parsed : ColorReplacer.getFallbackColor().getGreen();
                parsed = StringsKt.toIntOrNull((String) matchResult.getGroupValues().get(3));
                int blue = parsed != null ? parsed : ColorReplacer.getFallbackColor().getBlue();
                return new RgbColor(red, green, blue);
            }
        }
    }

    public static final class RgbColor {
        public final int red;
        /**
         * Tolerance used by toHsl to treat nearly equal channel extremes as grey and a near-zero
         * lightness as black.
         */
        public final float epsilon;
        /**
         * Holds fromPackedInt, the reverse of toPackedInt.
         */
        public static final ColorReplacer.RgbColor.Companion Companion = new ColorReplacer.RgbColor.Companion((DefaultConstructorMarker) null);
        public final int green;
        public final int blue;

        public RgbColor(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.epsilon = 0.01F;
        }

        public final int getRed() {
            return this.red;
        }

        public final int getGreen() {
            return this.green;
        }

        public final int getBlue() {
            return this.blue;
        }

        /**
         * Pure black in dark mode becomes white, and white in light mode becomes black. Every
         * other colour keeps its hue and saturation, and its lightness is clamped to at least 30
         * (dark) or at most 70 (light). For example, rgb(0,0,128) in dark mode is hue 240,
         * saturation 100, lightness about 25.1, so lightness rises to 30 and the result is
         * rgb(0,0,153).
         */
        public final ColorReplacer.RgbColor adjustLightness(boolean preferDark) {
            if (this.red == 0 && this.green == 0 && this.blue == 0 && preferDark) {
                return new ColorReplacer.RgbColor(255, 255, 255);
            } else if (this.red >= 255 && this.green >= 255 && this.blue >= 255 && !preferDark) {
                return new ColorReplacer.RgbColor(0, 0, 0);
            } else {
                ColorReplacer.HslColor hsl = this.toHsl();
                float newLightness = hsl.getLightness();
                if (preferDark && hsl.getLightness() < 30.0F) {
                    newLightness = 30.0F;
                } else if (!preferDark && hsl.getLightness() > 70.0F) {
                    newLightness = 70.0F;
                }

                return (new ColorReplacer.HslColor(hsl.getHue(), hsl.getSaturation(), newLightness)).toRgb();
            }
        }

        /**
         * Scales channels to 0..1 and returns hue in degrees within [0, 360), with saturation and
         * lightness as percentages from 0 to 100.
         */
        public final ColorReplacer.HslColor toHsl() {
            float r = (float) this.red / 255.0F;
            float g = (float) this.green / 255.0F;
            float b = (float) this.blue / 255.0F;
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            float delta = max - min;
            float hue = 0.0F;
            if (Math.abs(max - min) < this.epsilon) {
                hue = 0.0F;
            } else if (max == r && g >= b) {
                hue = 60.0F * (g - b) / delta;
            } else if (max == r) {
                hue = 360.0F + 60.0F * (g - b) / delta;
            } else if (max == g) {
                hue = 120.0F + 60.0F * (b - r) / delta;
            } else if (max == b) {
                hue = 240.0F + 60.0F * (r - g) / delta;
            }

            float lightness = (max + min) / (float) 2;
            float saturation = 0.0F;
            // Black and greys get zero saturation, and this branch also keeps the divisions below
            // from dividing by zero.
            if (Math.abs(lightness - (float) 0) <= this.epsilon || Math.abs(max - min) <= this.epsilon) {
                saturation = 0.0F;
            } else if ((float) 0 < lightness && lightness <= 0.5F) {
                saturation = delta / (max + min);
            } else if (0.5F < lightness && lightness < 1.0F) {
                saturation = delta / ((float) 2 - (max + min));
            } else {
                saturation = 1.0F;
            }

            return new ColorReplacer.HslColor(hue, saturation * 100.0F, lightness * 100.0F);
        }

        public final int toPackedInt() {
            // Packs as 0xRRGGBB with each channel masked to 8 bits, so rgb(18, 52, 86) gives
            // 0x123456.
            return this.red << 16 & 0xFF0000 | this.green << 8 & 0xFF00 | this.blue & 0xFF;
        }

        @Override
        public String toString() {
            // This exact text is spliced into the source by DefaultReplacement.applyTo, so it has
            // to stay in CSS form.
            return "color:rgb(" + this.red + "," + this.green + "," + this.blue + ")";
        }

        @Override
        public int hashCode() {
            int result = this.red;
            result = result * 31 + this.green;
            result = result * 31 + this.blue;
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ColorReplacer.RgbColor) {
                    ColorReplacer.RgbColor other = (ColorReplacer.RgbColor) o;
                    if (this.red == other.red) {
                        if (this.green == other.green) {
                            if (this.blue == other.blue) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            public final ColorReplacer.RgbColor fromPackedInt(int packed) {
                // Reverses toPackedInt; bits above 0xFFFFFF, such as an alpha byte, are ignored.
                return new ColorReplacer.RgbColor(packed >> 16 & 255, packed >> 8 & 255, packed & 255);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Hue in degrees with saturation and lightness as percentages, in the form RgbColor.toHsl
     * produces.
     */
    public static final class HslColor {
        public final float hue;
        public final float saturation;
        public final float lightness;

        public HslColor(float hue, float saturation, float lightness) {
            this.hue = hue;
            this.saturation = saturation;
            this.lightness = lightness;
        }

        public final float getHue() {
            return this.hue;
        }

        public final float getSaturation() {
            return this.saturation;
        }

        public final float getLightness() {
            return this.lightness;
        }

        /**
         * Uses the standard HSL-to-RGB formula. Each channel n (0 red, 8 green, 4 blue) is l −
         * a·max(−1, min(k−3, 9−k, 1)), where k = n + hue/30 wrapped into twelve steps and a =
         * s·min(l, 1−l). For rgb(0,0,128) raised to lightness 30, a = 0.3. Red has k = 8 and gives
         * 0, green has k = 4 and gives 0, and blue has k = 12 and gives 0.6, which scales to 153.
         */
        public final ColorReplacer.RgbColor toRgb() {
            float s = this.saturation / (float) 100;
            float l = this.lightness / (float) 100;

            final class HueSampler extends Lambda implements Function1 {
                public HueSampler() {
                    super(1);
                }

                public final Float invoke(int n) {
                    float k;
                    // wraps the hue position into the range (0, 12]
                    for (k = (float) n + ColorReplacer.HslColor.this.getHue() / 30.0F; k > 12.0F; k -= 12.0F) {
                    }

                    return k;
                }

                @Override
                public Object invoke(Object value) {
                    return this.invoke(((Number) value).intValue());
                }
            }

            HueSampler hueSampler = new HueSampler();
            float chroma = s * Math.min(l, 1.0F - l);

            final class ChannelFunction extends Lambda implements Function1 {
                public ChannelFunction() {
                    super(1);
                }

                public final Float invoke(int n) {
                    // The clamped term is 1 where a channel is weakest and −1 where it is
                    // strongest, so every channel lies between l − a and l + a.
                    return l - chroma * Math.max(-1.0F, Math.min(((Number) hueSampler.invoke(n)).floatValue() - (float) 3, Math.min((float) 9 - ((Number) hueSampler.invoke(n)).floatValue(), 1.0F)));
                }

                @Override
                public Object invoke(Object value) {
                    return this.invoke(((Number) value).intValue());
                }
            }

            Function1 channel = new ChannelFunction();
            // Each channel is scaled from 0..1 back to 0..255 and rounded to the nearest integer.
            return new ColorReplacer.RgbColor(kotlin.math.MathKt.roundToInt(255 * ((Number) channel.invoke(0)).floatValue()), kotlin.math.MathKt.roundToInt(255 * ((Number) channel.invoke(8)).floatValue()), kotlin.math.MathKt.roundToInt(255 * ((Number) channel.invoke(4)).floatValue()));
        }

        @Override
        public String toString() {
            return "HSLColor(h=" + this.hue + ", s=" + this.saturation + ", l=" + this.lightness + ")";
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.hue);
            result = result * 31 + Float.floatToIntBits(this.saturation);
            result = result * 31 + Float.floatToIntBits(this.lightness);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ColorReplacer.HslColor) {
                    ColorReplacer.HslColor other = (ColorReplacer.HslColor) o;
                    // Comparing boxed Floats uses Float.equals, which agrees with the
                    // floatToIntBits hashCode: NaN equals NaN, and 0.0 differs from −0.0.
                    if (Intrinsics.areEqual((Float) this.hue, other.hue)) {
                        if (Intrinsics.areEqual((Float) this.saturation, other.saturation)) {
                            if (Intrinsics.areEqual((Float) this.lightness, other.lightness)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
