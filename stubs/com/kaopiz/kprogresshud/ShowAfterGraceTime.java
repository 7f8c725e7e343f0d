package com.kaopiz.kprogresshud;

/**
 * Stand-in for what the progress HUD's grace timer runs: shows the HUD's dialog unless the HUD has
 * finished meanwhile.
 */
public class ShowAfterGraceTime implements Runnable {
    public final KProgressHUD hud;

    public ShowAfterGraceTime(KProgressHUD hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        if (!hud.finished) {
            hud.progressDialog.show();
        }
    }
}
