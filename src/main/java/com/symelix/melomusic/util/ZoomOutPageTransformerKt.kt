package com.symelix.melomusic.util
