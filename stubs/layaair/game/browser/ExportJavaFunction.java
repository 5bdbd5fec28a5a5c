// Stand-in for the LayaAir engine's bridge back to the game's script: CallBackToJS keeps what it was sent.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

public class ExportJavaFunction {
    public static final List<Object[]> callbacks = new ArrayList<>();

    public static void CallBackToJS(Object classOrName, String methodName, Object result) {
        callbacks.add(new Object[]{classOrName, methodName, result});
    }
}
