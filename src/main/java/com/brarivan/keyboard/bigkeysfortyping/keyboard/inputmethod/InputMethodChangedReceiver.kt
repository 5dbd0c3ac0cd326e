package com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod
