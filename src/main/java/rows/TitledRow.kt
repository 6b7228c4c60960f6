package rows

import app.savedstate.ShowLabeledButton

/** ContentLambda case 3's body: the first commit's ShowLabeledButton (ContentLambda case 3 is its restart). */
fun titledRow(changed: Int, title: String, subtitle: String, modifier: ui.Modifier, onClick: () -> Unit, composer: Any?) =
    ShowLabeledButton(changed, title, subtitle, modifier, onClick, composer as y0.q_2)
