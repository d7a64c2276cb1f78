package com.symelix.melomusic.uamp.offline
