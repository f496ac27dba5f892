package app.sessiondetail

import com.homcho.placeholder.Unused
