/*
 * Gives a list of DictionaryItemModel entries its own named type by extending ArrayList.
 */
package com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel

import java.util.ArrayList

class DictionaryModel : ArrayList<DictionaryItemModel>()
