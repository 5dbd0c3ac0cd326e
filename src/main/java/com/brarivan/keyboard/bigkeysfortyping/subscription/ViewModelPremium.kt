/*
 * Exposes premium product details from the repository to the UI and forwards purchase requests and
 * billing listeners to it. Construction opens the repository's data source connections and keeps
 * its two LiveData lists, one for subscriptions and one for the lifetime product. onCleared closes
 * those connections when the ViewModel is destroyed.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brarivan.keyboard.bigkeysfortyping.subscription.localdb.SkuDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ViewModelPremium @Inject constructor (var repositoryPremium: RepositoryPremium) : ViewModel() {

    var subSkuDetailsModelListLiveData:LiveData<List<SkuDetailsModel>>

    var subSkuDetailsModelListLiveDataL:LiveData<List<SkuDetailsModel>>

    private val viewModelScope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        // Connections start before the LiveData fields are read, once per ViewModel instance.
        repositoryPremium.startDataSourceConnections()
        subSkuDetailsModelListLiveData = repositoryPremium.subSkuDetailsModelListLiveData
        subSkuDetailsModelListLiveDataL = repositoryPremium.subSkuDetailsModelListLiveDataLifetime
    }

    /**
     * Searches the latest emitted subscription list and returns null if nothing has been emitted
     * yet or no entry matches.
     */
    fun getBySkuId(skuId: String): SkuDetailsModel? {
        return subSkuDetailsModelListLiveData.value?.find { it.sku == skuId }
    }

    fun getBySkuIdLifeTime(skuId: String): SkuDetailsModel? {
        return subSkuDetailsModelListLiveDataL.value?.find { it.sku == skuId }
    }

    override fun onCleared() {
        super.onCleared()
        repositoryPremium.endDataSourceConnections()
        viewModelScope.coroutineContext.cancel()
    }

    fun makePurchase(activity: Activity, skuDetailsModel: SkuDetailsModel){
        repositoryPremium.launchBillingFlow(activity,skuDetailsModel)
    }

    /**
     * Takes the same path as makePurchase: both hand the chosen product to the repository's
     * billing flow.
     */
    fun makeSubscribe(activity: Activity, skuDetailsModel: SkuDetailsModel){
        repositoryPremium.launchBillingFlow(activity,skuDetailsModel)
    }

    fun addBillingCancelListener(billingResultListener: BillingCancelListener){
        repositoryPremium.addBillingResponseListener(billingResultListener)
    }
}
