package app.ui.editor

/** The action editor form's fields that its preview card (FilterContent kind 7) reads. */
class ActionFormState(
    @JvmField val title: String,
    @JvmField val kind: y0.m3_2,
    @JvmField val cost: y0.m3_2,
    @JvmField val level: y0.m3_2,
    @JvmField val range: y0.s1_2,
    @JvmField val description: String,
    @JvmField val damage: y0.s1_2,
    @JvmField val duration: y0.s1_2,
    @JvmField val savingThrow: y0.s1_2,
    @JvmField val area: y0.s1_2,
    @JvmField val notes: y0.s1_2,
    @JvmField val tags: y0.s1_2,
    @JvmField val source: String?,
)
