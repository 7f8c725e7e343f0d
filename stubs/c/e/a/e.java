package c.e.a;

/**
 * Stand-in for the minified progress HUD's grace timer: shows the HUD's dialog unless it has
 * finished meanwhile.
 */
public class e implements Runnable {
    public final f hud;

    public e(f hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        if (!hud.j_2) {
            hud.a.show();
        }
    }
}
