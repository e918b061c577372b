// Stand-in for the DanmakuFlameMaster library (master.flame.danmaku, not served), a bullet-comment
// renderer: the view interface the app casts its danmaku view to.
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void setVisibility(int visibility);
}
