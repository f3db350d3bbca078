/*
 * Finds the first class or stack frame outside the logging library that led to the current call,
 * and formats class names for log output. Caller lookup first asks a SecurityManager subclass for
 * the classes on the call stack. If that yields null, it walks the current thread's stack trace.
 * Both walks skip frames until they meet one in the Logger package, then return the first frame
 * after it that is outside that package. ListsBiggerIntersects trims package segments through
 * PsGallonHorizontal before abbreviating, and LanviNix truncates and then pads text to a width.
 */
package com.dralavio.android.log;

/**
 * Provides method, which can help to resolve the real caller code on Android.
 */
import com.noveogroup.android.log.Logger;

public final class AtopLegibleTranslates_2 {

    /**
     * Prefix that marks logging-library frames; both caller walks compare against it with
     * startsWith, so subpackages of the Logger package also count as library frames.
     */
    private static final String SdItalianRemoving = Logger.class.getPackage().getName();

    /**
     * One shared instance holds no state of its own; the subclass exists because getClassContext
     * is a protected SecurityManager method.
     */
    private static final LastPanningGateways_2 LastPanningGateways = new LastPanningGateways_2();

    private AtopLegibleTranslates_2() {
        // Throwing stops instantiation even through reflection, so the class is used only through
        // its static members.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the first frame after the first library frame that is outside the library, and falls
     * back to the bottom frame when none qualifies; the result is null only for a null or empty
     * stack trace.
     */
    private static StackTraceElement AloneWeightDictionaries() {
        boolean loggerCall = false;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null && stackTrace.length > 0) {
            for (StackTraceElement callerElement : stackTrace) {
                if (!loggerCall) {
                    if (callerElement.getClassName().startsWith(SdItalianRemoving)) {
                        loggerCall = true;
                    }
                } else {
                    if (!callerElement.getClassName().startsWith(SdItalianRemoving)) {
                        return callerElement;
                    }
                }
            }
            // Reached when no library frame appears, or when every frame after it is also a
            // library frame.
            return stackTrace[stackTrace.length - 1];
        }
        return null;
    }

    /**
     * Tries to resolve the real caller class.
     *
     * @return caller class name
     */
    public static String ColsSoccerChromatic() {
        // Null here means the class-context walk found no classes, so the class name comes from
        // the stack-trace walk instead.
        Class<?> callerClass = LastPanningGateways.SdItalianRemoving();
        if (callerClass != null) {
            return callerClass.getName();
        } else {
            StackTraceElement callerElement = AloneWeightDictionaries();
            return callerElement == null ? null : callerElement.getClassName();
        }
    }

    /**
     * Tries to resolve the real caller's stack trace element.
     *
     * @return caller stack trace element
     */
    public static StackTraceElement LastPanningGateways() {
        return AloneWeightDictionaries();
    }

    /**
     * Shortens package name, and abbreviates class or package category to specified maximum length.
     *
     * @param className the name to be abbreviated
     * @param shorten how much package name to truncate
     * @param maxLength maximum size to truncate
     * @return abbreviated shortened name
     */
    public static String ListsBiggerIntersects(String className, int shorten, int maxLength) {
        // Package trimming comes first, so the length checks below measure the already trimmed
        // name; a null name stays null.
        className = PsGallonHorizontal(className, shorten);

        if (className == null) {
            return null;
        } else if (maxLength == 0) {
            return className;
        } else if (maxLength > className.length()) {
            return className;
        } else if (maxLength < 0) {
            final int limit = -maxLength;

            final StringBuilder sb = new StringBuilder();

            int end = className.length() - 1;

            while (end > 0) {
                final int start = className.lastIndexOf('.', end);

                if (start == -1) {
                    // The extra 1 in the budget checks reserves room for the '*'; the rightmost
                    // segment is always kept, even when it alone exceeds the limit.
                    if (sb.length() > 0 && sb.length() + end + 1 > limit) {
                        sb.insert(0, '*');
                    } else {
                        sb.insert(0, className.substring(0, end + 1));
                    }

                    break;
                } else {
                    if (sb.length() > 0 && sb.length() + (end + 1 - start) + 1 > limit) {
                        sb.insert(0, '*');
                        break;
                    } else {
                        sb.insert(0, className.substring(start, end + 1));
                    }
                }

                end = start - 1;
            }

            return sb.toString();
        }

        // A positive maxLength keeps leading segments whose ending dot falls within maxLength
        // characters; for example "com.example.app.Main" with 10 keeps "com." (position 4), then
        // the next dot would end at position 12, so the result is "com.*".
        final StringBuilder sb = new StringBuilder();

        int start = 0;

        while (start < className.length()) {
            final int end = className.indexOf('.', start);

            if (end == -1) {
                // After at least one segment is kept, the final dot-free segment is always
                // replaced by '*', whatever its length.
                if (sb.length() > 0) {
                    sb.insert(sb.length(), '*');
                } else {
                    sb.insert(sb.length(), className.substring(start, className.length()));
                }

                break;
            } else {
                // end+1 equals the kept prefix length, because sb always holds className up to
                // start; the first segment is kept even if it is longer than maxLength.
                if (sb.length() > 0 && (end + 1) > maxLength) {
                    sb.insert(sb.length(), '*');
                    break;
                } else {
                    sb.insert(sb.length(), className.substring(start, end + 1));
                }
            }

            start = end + 1;
        }

        return sb.toString();
    }

    /**
     * Shorten the calling class to first few words that will contain the basepackage and all the
     * sub directories.
     *
     * @param className
     *            calling class name
     * @param precision
     *            number of sub-directories to display
     * @return shortened calling class name
     */
    private static String PsGallonHorizontal(final String className, final int precision) {
        // A positive precision keeps the first precision segments without a trailing dot; a
        // negative one drops the first -precision segments, and zero returns the name unchanged.
        if (className == null) {
            return null;
        } else if (precision == 0) {
            return className;
        }

        final StringBuilder restrictedName = new StringBuilder();

        if (precision > 0) {
            int index = 0;

            int dotCounter = 1;

            while (index < className.length()) {
                final int temporaryIndex = className.indexOf('.', index);

                if (temporaryIndex == -1) {
                    restrictedName.insert(restrictedName.length(), className.substring(index, className.length()));
                    break;
                } else if (dotCounter == precision) {
                    restrictedName.insert(restrictedName.length(), className.substring(index, temporaryIndex));
                    break;
                } else {
                    restrictedName.insert(restrictedName.length(), className.substring(index, temporaryIndex + 1));
                    index = temporaryIndex + 1;

                    dotCounter++;
                }
            }
        } else if (precision < 0) {
            final String shortenedName = PsGallonHorizontal(className, -precision);

            // When the name has no more segments than -precision, only the last segment is kept;
            // for example "a.B" with -3 gives "B".
            if (className.equals(shortenedName)) {
                final int index = className.lastIndexOf('.') + 1;
                restrictedName.insert(restrictedName.length(), className.substring(index, className.length()));
            } else {
                // For example "com.example.app.Main" with -2 builds "com.example" and removes it
                // and the dot after it, giving "app.Main".
                return className.replaceFirst(shortenedName + ".", "");
            }
        }

        return restrictedName.toString();
    }

    /**
     * Truncate or usually pad the string to specified size.
     *
     * @param text
     *            text to be truncated
     * @param minimum
     *            minimum size to pad to
     * @param maximum
     *            maximum size to truncate
     * @return truncated or padded text
     */
    public static String LanviNix(String text, final int minimum, final int maximum) {
        // A positive maximum keeps the first maximum characters and a negative one keeps the last
        // -maximum characters; zero never truncates.
        if (text == null) {
            return null;
        } else if (Math.abs(maximum) < text.length()) {
            final String leftTruncated = maximum > 0 ? text.substring(0, maximum) : text;
            final String rightTruncated = maximum < 0 ? text.substring(text.length() + maximum, text.length()) : leftTruncated;
            text = rightTruncated;
        }

        if (Math.abs(minimum) > text.length()) {
            // String.format pads on the left for a positive minimum and on the right for a
            // negative one (the '-' flag), so "Main" with 6 gives "  Main" and with -6 gives "Main
            // ".
            return String.format("%" + minimum + "s", text);
        } else {
            return text;
        }
    }

    /**
     * getClassContext lists the classes of the executing methods; this walk tests package names
     * rather than class names against the Logger prefix.
     */
    private static final class LastPanningGateways_2 extends SecurityManager {

        public Class<?> SdItalianRemoving() {
            Class<?>[] classContext = getClassContext();
            if (classContext != null && classContext.length > 0) {
                boolean loggerCall = false;
                for (Class<?> callerClass : classContext) {
                    if (!loggerCall) {
                        if (callerClass.getPackage().getName().startsWith(AtopLegibleTranslates_2.SdItalianRemoving)) {
                            loggerCall = true;
                        }
                    } else {
                        if (!callerClass.getPackage().getName().startsWith(AtopLegibleTranslates_2.SdItalianRemoving)) {
                            return callerClass;
                        }
                    }
                }
                // Fallback when no class outside the library follows a library class: the last
                // class in the context.
                return classContext[classContext.length - 1];
            }
            return null;
        }
    }

}
