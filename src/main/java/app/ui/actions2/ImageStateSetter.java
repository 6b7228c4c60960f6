/*
 * Writes into one s1_2 state holder a value derived from its argument, with kind choosing how.
 * Kinds 0 to 2 turn image painter Loading, Success and Error states into false, true and false.
 * Kind 3 reduces a string to its digits. The remaining kinds store a Long, CharacterType, String,
 * Long or Boolean as given.
 */
package app.ui.actions2;

import coil.compose.AsyncImagePainter;

import app.profile.CharacterType;

import y0.s1_2;

public final class ImageStateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final s1_2 state;

    public ImageStateSetter(int type, s1_2 state) {
        this.kind = type;
        this.state = state;
    }

    public final Object invoke(Object value) {
        AsyncImagePainter.State.Loading loading;
        AsyncImagePainter.State.Success success;
        AsyncImagePainter.State.Error error;
        String text;
        Long longArg;
        CharacterType characterType;
        String input;
        Long otherLongArg;
        Boolean flag;
        int selector = this.kind;
        kotlin.Unit unit = x8.n0_2.a;
        // The Loading and Error branches share one boxed false.
        Boolean falseValue = false;
        switch (selector) {
            case 0:
                // The casts enforce the argument type: a value of another class throws
                // ClassCastException before setValue runs.
                loading = (AsyncImagePainter.State.Loading) value;
                this.state.setValue(falseValue);
                break;
            case 1:
                success = (AsyncImagePainter.State.Success) value;
                s1_2 successTarget = this.state;
                Boolean trueValue = Boolean.valueOf(true);
                successTarget.setValue(trueValue);
                break;
            case 2:
                error = (AsyncImagePainter.State.Error) value;
                this.state.setValue(falseValue);
                break;
            case 3:
                input = (String) value;
                input.getClass();
                StringBuilder sb = new StringBuilder();
                int position = 0;

                // Keep only the digits of the input.
                for (int length = input.length(); position < length; ++position) {
                    char ch = (char) input.charAt(position);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }

                // The digit string and 3 go to u9.c0_2.e0, and its result, not the raw digits, is
                // what the state receives.
                String digits = u9.c0_2.e0(3, sb.toString());
                this.state.setValue(digits);
                break;
            case 4:
                // Kinds 4 and 7 have no getClass check, so a null Long is stored as null. Kinds 5,
                // 6 and the default reject null with NullPointerException.
                longArg = (Long) value;
                this.state.setValue(longArg);
                break;
            case 5:
                characterType = (CharacterType) value;
                characterType.getClass();
                s1_2 typeTarget = this.state;
                typeTarget.setValue(characterType);
                break;
            case 6:
                text = (String) value;
                text.getClass();
                this.state.setValue(text);
                break;
            case 7:
                otherLongArg = (Long) value;
                this.state.setValue(otherLongArg);
                break;
            default:
                flag = (Boolean) value;
                flag.getClass();
                this.state.setValue(flag);
                break;
        }

        return unit;
    }
}
