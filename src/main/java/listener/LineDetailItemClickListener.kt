/*
 * Behaves like LineDetailBindingClickListener: a click calls LineDetailAdapter.onStepClick with
 * the stored binding and SchemeBusStep, whichever view was clicked.
 */
package listener

import android.view.View

import com.mellavel.buserwu.data.entity.SchemeBusStep
import com.mellavel.buserwu.databinding.ItemLineDetailBinding
import com.mellavel.buserwu.ui.adapter.LineDetailAdapter

class LineDetailItemClickListener(
    private val adapter: LineDetailAdapter,
    private val binding: ItemLineDetailBinding,
    position: Int,
    private val item: SchemeBusStep
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LineDetailAdapter.onStepClick(binding, item)
    }
}
