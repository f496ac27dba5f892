package app.sync2

import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.Flow

/** The flow of one stored photo (null while it is not stored), as its query's `map` gives it. */
class ImageFlow(upstream: Flow<ImageEntity?>) : Flow<ImageEntity?> by upstream
