package unnamed;

/** An action mode that its close button ends (ViewClickListener, action 0). */
public interface ActionModeHandle {
    void finish();
}
