package app.person

import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.PersonList

/**
 * The success case also carries non-200 codes, and then payload is null.
 */
sealed class PersonResult {

    /**
     * 查询联系人列表成功
     */
    data class PersonListSuccess(val payload: Entities<PersonList>? = null, val resultCode: Int) :
        PersonResult()
}
