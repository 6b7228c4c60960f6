package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** ContentLambda case 3's row: [title] over [subtitle], the whole row answering [onClick]. */
fun titledRow(changed: Int, title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit, composer: Any?) {
    Column(modifier.clickable(onClick = onClick)) {
        Text(title)
        Text(subtitle)
    }
}
